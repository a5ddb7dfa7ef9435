/*
 * Chooses how to launch external VK OAuth: through an installed provider app when one can be found
 * and passes the package check, otherwise through the web. startAuth resolves the provider as a
 * Single, wraps it in the view's progress, maps it to a start argument and subscribes. On success
 * it starts the OAuth login; errors are logged and routed to the common error handler with a retry
 * action. The provider check depends on the configured external auth method, read once when the
 * object is built.
 */
package com.vk.auth.external

import android.content.Context
import com.vk.auth.commonerror.utils.subscribeWithCommonErrors
import com.vk.auth.internal.AuthLibBridge
import com.vk.auth.oauth.VkOAuthService
import com.vk.auth.oauth.vk.VkExternalAuthStartArgument
import com.vk.silentauth.SilentAuthInfo
import com.vk.silentauth.client.ProviderChecker
import com.vk.superapp.core.utils.VKCLogger
import unnamed.BackgroundSchedulers
import unnamed.DisposableTask
import unnamed.ErrorDelegateFactory
import unnamed.ExternalAuthView
import unnamed.OptionalValue
import unnamed.PackageProviderChecker
import unnamed.RetryAction
import unnamed.RxSchedulers
import io.reactivex.rxjava3.core.Single
import unnamed.StartArgumentConverter

internal class VkExternalAuthDelegate(val view: ExternalAuthView) {

    private val context: Context = AuthLibBridge.appContext()
    private val silentAuthProvider = AuthLibBridge.silentAuthClient.providersFinder

    /**
     * Fixed at construction, so a later change to the configured external auth method does not
     * affect this instance.
     */
    private val providerChecker: ProviderChecker = AuthLibBridge.externalAuthMethod.let { authMethod ->
        if (authMethod != VkExternalServiceAuthMethod.NONE) {
            PackageProviderChecker(context)
        } else {
            VKCLogger.info("wtf, why do use VkExternalAuthDelegate for a non external service?")
            ProviderChecker.empty()
        }
    }

    /**
     * Created on first use, which is the first startAuth call, so the view only has to supply its
     * error view delegate by then.
     */
    private val errorDelegate by lazy {
        ErrorDelegateFactory.create(view.createCommonApiErrorViewDelegate())
    }

    private fun validateProvider(provider: String): String? {
        return if (providerChecker.isSupported(provider)) {
            provider
        } else {
            VKCLogger.debug("User was found, but provider $provider is old.")
            null
        }
    }

    private fun findUserProvider(): OptionalValue<String> {
        // Only the first provider from the finder is tried; if it fails the package check, the
        // result is an empty optional and no other provider is checked.
        return OptionalValue.of(
            silentAuthProvider.findProviders(true)
                .firstOrNull()
                ?.packageName
                ?.let(::validateProvider)
        )
    }

    private fun resolveProvider(provider: String?) : Single<OptionalValue<String>> {
        // A known provider is checked on the calling thread. Without one, the lookup runs on the
        // io scheduler. Either way the result is delivered on the main thread, where the view is
        // updated.
        return (provider
            ?.let { Single.just(OptionalValue.of(validateProvider(it))) }
            ?: Single.fromCallable(::findUserProvider).subscribeOn(BackgroundSchedulers.io())
            ).observeOn(RxSchedulers.mainThread())
    }

    fun startAuth(user: SilentAuthInfo?): DisposableTask {
        // A null user means look the provider up. A user without a providerPackage throws right
        // away, before any Single is created or subscribed.
        val provider = user?.providerPackage ?: user?.let {
            throw IllegalArgumentException("Provided user without provider info. User have to be retrieved using IPC.")
        }
        return view.wrapProgress(resolveProvider(provider))
            .map {
                val userProvider = it.value
                // An empty optional, whether nothing was found or the check rejected the provider,
                // falls back to web auth.
                if (userProvider != null) {
                    VkExternalAuthStartArgument.OpenProvider(userProvider)
                } else {
                    VkExternalAuthStartArgument.OpenWeb(null)
                }
            }
            .subscribeWithCommonErrors(
                errorDelegate,
                { AuthLibBridge.startOAuthLogin(VkOAuthService.VK, StartArgumentConverter.convert(it)) },
                { commonError ->
                    val error = commonError.throwable
                    VKCLogger.logException(error)
                    commonError.handleWith(RetryAction(this, error))
                }
            )
    }
}
