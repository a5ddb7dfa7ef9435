/*
 * Loads a reCAPTCHA site key from the captcha repository and uses it to build one shared reCAPTCHA
 * client. It runs a LOGIN action to get a token and sends that token to the API.
 * verifyWithReCaptcha sets a flag under a mutex so that overlapping calls get InProgress instead
 * of starting a second run. The flag is cleared on every exit. warmUpRecaptcha creates the client
 * ahead of time in the background.
 */
package ru.lorrevio.client.domain.captcha.google

import android.app.Application

import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient
import com.google.android.recaptcha.RecaptchaException

import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.repository_module.captcha.Captcha
import ru.lorrevio.client.repository_module.captcha.CaptchaRepository
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v3.domain.controller.ApiCallController

import unnamed.DataResult as ApiResult
import unnamed.AppScopes
import unnamed.Result4
import unnamed.StatusResponse
import unnamed.dataMap
import unnamed.dataOrNull
import unnamed.logDebug
import unnamed.logDebugGroup
import unnamed.logInfo
import unnamed.logVerboseGroup

class GoogleCaptchaInteractor(
    private val api: Api6,
    private val captchaRepository: CaptchaRepository,
    private val scopes: AppScopes
) : ApiCallController() {

    /**
     * Cached only when a RecaptchaCloud key is found, so other captcha types make each call query
     * the repository again.
     */
    private var recaptchaApiKey: String? = null
    /**
     * Read and written only while holding verifyMutex.
     */
    private var verificationInProgress = false
    private var recaptchaClient: RecaptchaClient? = null
    private val verifyMutex = Mutex()
    private val clientMutex = Mutex()

    /**
     * Yields null for a missing or empty key or a RecaptchaException from fetchClient.
     */
    private suspend fun createRecaptchaClient() = try {
        getRecaptchaApiKey()
            ?.takeIf { it.isNotEmpty() }
            ?.let { apiKey ->
                logInfo("reCAPTCHA client was created with api key $apiKey")
                val application: Application = MambaApplication.getInstance()
                Recaptcha.fetchClient(application, apiKey)
            }
    } catch (e: RecaptchaException) {
        logError(e)
        null
    }

    /**
     * Throws if no client can be created, if execute fails (through getOrThrow) or if the token is
     * empty. verifyWithReCaptcha catches all of these.
     */
    private suspend fun doVerifyWithReCaptcha(): String {
        val client = getRecaptchaClient() ?: run {
            logWarning("Not able to create recaptcha client")
            throw RecaptchaError.CreateClient()
        }
        logInfo("Start reCAPTCHA verification")
        return client.execute(RecaptchaAction.LOGIN)
            .getOrThrow()
            .takeIf { it.isNotEmpty() }
            ?: throw RecaptchaError.EmptyResultToken()
    }

    private suspend fun getRecaptchaApiKey() = recaptchaApiKey ?: captchaRepository
        .getCaptcha()
        .also {
            if (it is Result4.Failure) {
                logDebug(this, "Error while loading reCaptcha api key ${it.error}")
            }
        }
        .dataOrNull()
        ?.let {
            // Only RecaptchaCloud carries a usable site key. The other types yield null.
            when (it) {
                is Captcha.RecaptchaCloud -> it.siteKey
                is Captcha.RecaptchaV2, is Captcha.SmartCaptcha -> null
            }
        }
        ?.also { recaptchaApiKey = it }

    // Checked again under the mutex so that only one client gets created
    suspend fun getRecaptchaClient(): RecaptchaClient? =
        recaptchaClient ?: clientMutex.withLock {
            // A null result is stored too, so a failed creation is tried again on the next call.
            recaptchaClient ?: withContext(scopes.backgroundDispatcher()) {
                createRecaptchaClient()
            }.also { recaptchaClient = it }
        }

    private fun logError(e: Exception) = logInfo("reCAPTCHA", e)

    private fun logWarning(message: String) = logDebugGroup(this, "reCAPTCHA", message)

    private fun logInfo(message: String) = logVerboseGroup(this, "reCAPTCHA", message)

    suspend fun sendRecaptchaResult(recaptchaToken: String): ApiResult<StatusResponse> {
        logInfo("Sending reCAPTCHA verification result...")
        val result = api.sendRecaptchaToken(recaptchaToken)
        logInfo("reCAPTCHA result: $result")
        return result
    }

    /**
     * The lock covers only the flag check. The block returns InProgress to stop early, or null to
     * fall through into the try. With two concurrent callers, the first sets the flag and the
     * second gets InProgress while the first is still running.
     */
    suspend fun verifyWithReCaptcha(): ApiResult<RecaptchaState> = verifyMutex.withLock {
        when {
            verificationInProgress -> {
                logInfo("Verification with captcha is already in progress")
                ApiResult.SuccessResult(RecaptchaState.InProgress)
            }
            else -> {
                verificationInProgress = true
                null
            }
        }
    } ?: try {
        val recaptchaToken = doVerifyWithReCaptcha()
        logInfo("Finish reCAPTCHA verification has token = ${recaptchaToken.isNotEmpty()}")
        val result = sendRecaptchaResult(recaptchaToken)
            .dataMap { RecaptchaState.Success }
        result
    } catch (e: Exception) {
        logError(e)
        // Every failure, including a missing client or an empty token, becomes an error with no
        // payload.
        ApiResult.ErrorResult(null)
    } finally {
        // Runs on every exit path, so a later call can start a new verification.
        verifyMutex.withLock { verificationInProgress = false }
    }

    /**
     * Starts creation without waiting for it, so the first verification need not build the client
     * itself.
     */
    fun warmUpRecaptcha() {
        scopes.defaultScope().launch {
            logInfo("Warming up recaptcha client...")
            getRecaptchaClient()
        }
    }
}
