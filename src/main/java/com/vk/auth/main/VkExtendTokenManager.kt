/*
 * Extends tokens by opening VkAskPasswordActivity and waiting for the outcome that
 * ExtendTokenResultHub publishes. The silent flow reports asynchronously through Callback. On
 * success it also sends hash and token pairs, matched to the original providers, to the silent
 * auth client in the background. The partial flow blocks the calling thread and maps the outcome
 * to TokenResult. Both flows share the enabled flag, so a request made while one is pending gets
 * callback.invoke() or null and opens no second screen.
 */
package com.vk.auth.main

import android.content.Context
import com.vk.auth.ui.password.askpassword.VkAskPasswordActivity
import com.vk.auth.ui.password.askpassword.VkExtendPartialTokenData
import com.vk.auth.ui.password.askpassword.VkExtendSilentTokenData
import com.vk.auth.internal.AuthLibBridge
import com.vk.silentauth.SilentAuthInfo
import com.vk.silentauth.SilentTokenProviderInfo
import com.vk.superapp.api.core.SuperappApiCore
import com.vk.superapp.core.utils.VKCLogger
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import io.reactivex.rxjava3.core.Completable
import unnamed.ExtendAccessTokenSuccess
import unnamed.ExtendSilentTokenSuccess
import unnamed.ExtendTokenResultHub
import unnamed.ExtendUserTokenSuccess
import unnamed.ExtendedSilentToken
import unnamed.ExtendedSilentTokenItem
import unnamed.RxSchedulers
import unnamed.WorkSchedulers

object VkExtendTokenManager {

    /**
     * onSuccess receives the extended token; invoke signals every other outcome: the manager is
     * busy, the result is not a silent success, or the result stream fails.
     */
    interface Callback {
        fun onSuccess(result: ExtendedSilentToken)
        fun invoke()
    }

    /**
     * False while an extension flow is pending. It is read outside the lock on the fast path and
     * reset from the subscriber lambdas or the finally block, so it is volatile for cross-thread
     * visibility.
     */
    @Volatile
    private var enabled = true

    private val lock = ReentrantLock()

    /**
     * Показывает диалог и расширяет токен
     */
    fun extendSilentToken(context: Context, input: SilentAuthInfo, callback: Callback) {
        if (!enabled) {
            callback.invoke()
            return
        }
        lock.withLock {
            // Checked again under the lock because another thread may have cleared the flag
            // between the unlocked check and acquiring the lock.
            if (!enabled) {
                callback.invoke()
                return
            }
            enabled = false

            val data = VkExtendSilentTokenData(input.token, input.hash, input.providerInfoItems)
            VkAskPasswordActivity.start(context, data)

            val adapter = ExtendTokenResultHub.instance().results()
            // The lock is released as soon as subscribe returns, but enabled stays false until the
            // success or error lambda runs, so the flag alone keeps this flow exclusive until a
            // result arrives.
            adapter.observe().subscribe({ result ->
                when (result) {
                    is ExtendSilentTokenSuccess -> {
                        val newToken = result.extendedSilentToken
                        callback.onSuccess(newToken)
                        // onSuccess runs before forwarding starts; forwarding is asynchronous and
                        // its failure is only logged, never reported to the callback.
                        forwardExtendedHash(newToken, data)
                    }
                    else -> callback.invoke()
                }
                enabled = true
            }) { e ->
                callback.invoke()
                enabled = true
            }
        }
    }

    fun extendPartialToken(context: Context, token: String, hash: String): TokenResult? {
        if (!enabled) return null
        lock.withLock {
            if (!enabled) return null
            enabled = false
            try {
                val data = VkExtendPartialTokenData(token, hash, SuperappApiCore.appId)
                VkAskPasswordActivity.start(context, data)

                // blockingResult waits on the calling thread, and runCatching turns any exception
                // into null. A failure, a thrown error and an unrecognised result type therefore
                // all return null, just as a busy manager does.
                return when (val result = runCatching { ExtendTokenResultHub.instance().results().blockingResult() }.getOrNull()) {
                    is ExtendAccessTokenSuccess -> TokenResult.AccessTokenResult(
                        result.accessToken,
                        result.expiresInSec,
                        result.createdMs
                    )

                    is ExtendUserTokenSuccess -> TokenResult.UserTokenResult(
                        userId = result.userId.value,
                        accessToken = result.accessToken,
                        expiresInSec = result.expiresInSec,
                        createdMs = result.createdMs
                    )

                    else -> null
                }
            } finally {
                // Runs on every exit, including the returns above and an exception from start, so
                // the flag cannot stay false after this call.
                enabled = true
            }
        }
    }

    /**
     * Передаёт полученные расширенные токены в silent auth клиент
     */
    private fun forwardExtendedHash(extendedSilentToken: ExtendedSilentToken, data: VkExtendSilentTokenData) {
        val providers = data.providerInfoItems

        VKCLogger.debug("[VkExtendTokenManager] start send extended hash")

        // Matching and sending run on WorkSchedulers.background(), and only the log callbacks move
        // to the main thread; an exception from sendExtendedHash reaches the error lambda.
        Completable.fromCallable {
            val extendedTokens = buildExtendedTokens(extendedSilentToken, providers)
            AuthLibBridge.silentAuthClient.sendExtendedHash(extendedTokens)
        }
            .subscribeOn(WorkSchedulers.background())
            .observeOn(RxSchedulers.mainThread())
            .subscribe(
                {
                    VKCLogger.debug("[VkExtendTokenManager] sending extended hash completed successfully")
                },
                { error ->
                    VKCLogger.error("[VkExtendTokenManager] sending extended hash failed", error)
                }
            )
    }

    /**
     * Создает DTO с расширенными токенами
     */
    private fun buildExtendedTokens(
        extendedSilentToken: ExtendedSilentToken,
        providers: List<SilentTokenProviderInfo>
    ): List<ExtendedSilentTokenItem> {
        val hashes = extendedSilentToken.hashes
        val tokens = extendedSilentToken.tokens

        // списки не согласованы — ничего не отправляем
        if (hashes.size != tokens.size) return emptyList()

        // пропускаем токены без подходящего провайдера
        return hashes.mapIndexedNotNull { index, hash ->
            val token = tokens.getOrNull(index) ?: return@mapIndexedNotNull null
            // Each token is matched to the first provider with an equal token. With hashes [h1,
            // h2], tokens [t1, t2] and a provider only for t2, the result is one item built from
            // h2 and t2's provider timestamp and appVersion, and h1 is dropped.
            providers.firstOrNull { it.token == token }?.let { provider ->
                ExtendedSilentTokenItem(
                    hash,
                    provider.token,
                    provider.timestamp,
                    provider.appVersion
                )
            }
        }
    }

    /**
     * Fields common to both outcomes; UserTokenResult adds userId, taken from the success result's
     * userId.value.
     */
    sealed class TokenResult(
        val accessToken: String,
        val expiresInSec: Int,
        val createdMs: Long
    ) {
        class UserTokenResult(
            val userId: Long,
            accessToken: String,
            expiresInSec: Int,
            createdMs: Long
        ) : TokenResult(accessToken, expiresInSec, createdMs)

        class AccessTokenResult(
            accessToken: String,
            expiresInSec: Int,
            createdMs: Long
        ) : TokenResult(accessToken, expiresInSec, createdMs)
    }
}
