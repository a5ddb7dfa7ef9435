/*
 * Runs a VK ID sign-in that requests the photos scope and suspends the caller until the SDK
 * callback reports the outcome. execute wraps the caller's coroutine context in a scope. authorize
 * launches VKID.instance.authorize in that scope and suspends on a plain continuation.
 * AccessTokenAuthCallback resumes that continuation with Success, Canceled or Failed, and on
 * success it first hands the token to VK.saveAccessToken. The returned Result4 is always Success,
 * and the real outcome is carried by VkAuthResult.
 */
package ru.lorrevio.client.v3.domain.usecase.social.vk

import com.vk.api.sdk.VK
import com.vk.dto.common.id.UserId
import com.vk.id.AccessToken
import com.vk.id.VKID
import com.vk.id.VKIDAuthFail
import com.vk.id.auth.VKIDAuthCallback
import com.vk.id.auth.VKIDAuthParams
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AppScopes
import unnamed.Result4
import unnamed.logVerboseGroup

/**
 * Использует VK ID SDK
 */
class VkAuthByAccessTokenUseCase(
    private val scopes: AppScopes
) : VkBaseUseCase(scopes) {

    override suspend fun execute(params: Void?): Result4<VkAuthResult> {
        logVerboseGroup("VKIDApi", "authorize")

        // The launched job becomes a child of the caller's job, so cancelling the caller also
        // cancels the SDK call.
        val authCoroutineScope = CoroutineScope(coroutineContext)
        val authResult = authorize(authCoroutineScope)
        return Result4.Success(authResult)
    }

    /**
     * suspendCoroutine ignores cancellation, so the caller stays suspended until one of the
     * callback methods resumes it.
     */
    private suspend fun authorize(authCoroutineScope: CoroutineScope): VkAuthResult = suspendCoroutine { continuation ->
        val authCallback = AccessTokenAuthCallback(continuation)
        val authParams: VKIDAuthParams = VKIDAuthParams.Builder().apply {
            scopes = setOf("photos")
        }.build()
        authCoroutineScope.launch {
            VKID.instance.authorize(
                authCallback,
                authParams,
            )
        }
    }

    /** Callback результата авторизации VK ID */
    internal class AccessTokenAuthCallback(
        private val continuation: Continuation<VkAuthResult>
    ) : VKIDAuthCallback {
        override fun onAuth(accessToken: AccessToken) {
            // Сохраняет токен в VK SDK
            VK.saveAccessToken(
                UserId(accessToken.userID),
                accessToken.token,
                null,
                accessToken.expireTime.toInt(),
                System.currentTimeMillis(),
            )
            // Resuming only after the save means the token is already stored in the VK SDK when
            // the caller continues.
            continuation.resume(VkAuthResult.Success(accessToken))
        }

        override fun onFail(fail: VKIDAuthFail) {
            // Only Canceled maps to Canceled, and every other VKIDAuthFail becomes Failed without
            // its details.
            if (fail is VKIDAuthFail.Canceled) {
                continuation.resume(VkAuthResult.Canceled)
            } else {
                continuation.resume(VkAuthResult.Failed)
            }
        }
    }
}
