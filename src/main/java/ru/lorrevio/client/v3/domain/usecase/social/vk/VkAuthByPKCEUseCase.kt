/*
 * Runs VK ID sign-in with PKCE, requesting the email and phone scopes, and suspends the caller
 * until an SDK callback fires. execute first builds a random verifier, a state and the derived
 * challenge on the background context. authorize then sends only the challenge and state to VKID
 * and waits on a cancellable continuation. An auth code comes back as Code together with the local
 * state and verifier, a token comes back as Success, and failures come back as Canceled or Failed.
 * Result4 is always Success, and each callback resumes only while the continuation's context is
 * still active.
 */
package ru.lorrevio.client.v3.domain.usecase.social.vk

import android.util.Base64
import com.vk.id.VKID
import com.vk.id.AccessToken
import com.vk.id.VKIDAuthFail
import com.vk.id.auth.AuthCodeData
import com.vk.id.auth.VKIDAuthCallback
import com.vk.id.auth.VKIDAuthParams
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.UUID
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppScopes
import unnamed.Result4
import unnamed.logVerbose
import unnamed.logVerboseGroup

class VkAuthByPKCEUseCase(
    private val scopes: AppScopes
) : VkBaseUseCase(scopes) {

    override suspend fun execute(params: Void?): Result4<VkAuthResult> {
        logVerboseGroup("VKIDApi", "authorize")

        // Random generation and hashing run on the background context, and execution then
        // continues in the caller's context.
        val authData = withContext(scopes.backgroundContext()) {
            generateAuthData()
        }

        val authResult = authorize(
            authData,
            authData.state,
            authData.codeVerifier,
            CoroutineScope(coroutineContext)
        )
        return Result4.Success(authResult)
    }

    /**
     * Because the wait is cancellable, it ends when the caller is cancelled, and the isActive
     * checks then stop a late callback from resuming it.
     */
    private suspend fun authorize(
        authData: AuthData,
        state: String,
        codeVerifier: String,
        authCoroutineScope: CoroutineScope
    ): VkAuthResult = suspendCancellableCoroutine { continuation ->
        // Параметры авторизации
        val params = VKIDAuthParams.Builder().apply {
            codeChallenge = authData.codeChallenge
            this.state = authData.state
            scopes = setOf("email", "phone")
        }.build()
        // Callback для обработки результата
        val callback = object: VKIDAuthCallback {
            override fun onAuth(accessToken: AccessToken) {
                if (continuation.context.isActive) {
                    continuation.resume(VkAuthResult.Success(accessToken))
                }
            }

            override fun onAuthCode(
                data: AuthCodeData,
                isCompletion: Boolean
            ) {
                logVerbose(
                    "onAuthCode event. state:$state, " +
                            "isCompletion:$isCompletion"
                )
                // Code carries everything needed to redeem the code: the code itself, the state
                // and verifier generated for this attempt, and the device id.
                if (continuation.context.isActive) {
                    continuation.resume(
                        VkAuthResult.Code(data.code, state, codeVerifier, data.deviceId))
                }
            }

            override fun onFail(fail: VKIDAuthFail) {
                if (continuation.context.isActive) {
                    // Only Canceled maps to Canceled, and every other failure becomes Failed
                    // without its details.
                    if (fail is VKIDAuthFail.Canceled) {
                        continuation.resume(VkAuthResult.Canceled)
                    } else {
                        continuation.resume(VkAuthResult.Failed)
                    }
                }
            }
        }

        authCoroutineScope.launch {
            VKID.instance.authorize(
                callback,
                params,
            )
        }
    }

    private fun generateAuthData() : AuthData {
        val codeVerifier = generateCodeVerifier()
        val state = generateState()
        val codeChallenge = computeCodeChallenge(codeVerifier)
        return AuthData(codeVerifier, state, codeChallenge)
    }

    /**
     * Compute code challenge based on code verifier
     * @param codeVerifier: code verifier to compute code challenge
     */
    private fun computeCodeChallenge(codeVerifier: String): String {
        // The challenge is the URL-safe Base64 of the SHA-256 digest of the verifier, so the
        // 32-byte digest encodes as 43 characters with no padding or line breaks.
        val digest = MessageDigest.getInstance("SHA-256")
        val bytes = codeVerifier.toByteArray(Charset.forName("ISO_8859_1"))
        digest.update(bytes)
        return Base64.encodeToString(digest.digest(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
    }

    /**
     * Two 36-character UUID strings give a 72-character verifier made of hex digits and hyphens,
     * which is within PKCE's 43 to 128 character length limit.
     */
    private fun generateCodeVerifier(): String {
        val uuid = UUID.randomUUID().toString()
        val uuid2 = UUID.randomUUID().toString()
        return "$uuid$uuid2"
    }

    private data class AuthData(
        val codeVerifier: String,
        val state: String,
        val codeChallenge: String,
    )

    private fun generateState(): String {
        return UUID.randomUUID().toString()
    }
}
