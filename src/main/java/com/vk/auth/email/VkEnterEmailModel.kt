/*
 * Checks and creates email usernames through the email API, remembering successful results per
 * username in an LRU cache of 20 entries. Both a remote check and a creation store their result,
 * so a later check for the same username is answered from the cache without a request. Failed
 * requests are never cached.
 */
package com.vk.auth.email

import androidx.collection.LruCache
import com.vk.registration.funnels.withFunnelsTracking
import unnamed.EmailCheckResult
import unnamed.RxSchedulers
import unnamed.ServiceLocator
import io.reactivex.rxjava3.core.Single

public class VkEnterEmailModel {
    private val accessToken: String
    private var emailCache: LruCache<String, EmailCheckResult> = LruCache(20)

    public constructor(accessToken: String) {
        this.accessToken = accessToken
    }

    public fun checkUsername(username: String): Single<EmailCheckResult> {
        val email: EmailCheckResult? = this.emailCache.get(username)
        return if (email != null) {
            // A cache hit is delivered on the main thread. The remote path sets no observe
            // scheduler here.
            io.reactivex.rxjava3.core.Single.just(email).observeOn(RxSchedulers.mainThread())
        } else {
            this.checkUsernameRemote(username)
        }
    }

    public fun createEmail(username: String, adsAcceptance: Boolean): Single<EmailCheckResult> {
        val result: Single<EmailCheckResult> =
            ServiceLocator.api().email.createEmail(username, adsAcceptance, this.accessToken)
        // Storing the creation result means a following checkUsername for this name returns it
        // from the cache.
        return result.doOnSuccess { this.emailCache.put(username, it) }
    }

    private fun checkUsernameRemote(username: String): Single<EmailCheckResult> {
        val result: Single<EmailCheckResult> =
            ServiceLocator.api().email.checkUsername(username, this.accessToken).withFunnelsTracking()
        return result.doOnSuccess { this.emailCache.put(username, it) }
    }
}
