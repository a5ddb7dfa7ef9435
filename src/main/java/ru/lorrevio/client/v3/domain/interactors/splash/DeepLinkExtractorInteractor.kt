/*
 * Turns a launch intent's URI, or a URI saved for after authorization, into a DeepLink, and
 * handles sign-in through e-mail link parameters before handing the link back. Each link built by
 * the factory passes through processEmailSecrets. It sends mail analytics and may log in with the
 * link's secret, suspending on callback-based auth calls through two small continuation adapters.
 * saveDeepLink stores a link's URI in preferences, and getAndPrepareAfterAuthDeepLink later reads
 * it back. When nothing usable is saved, or the saved link's prepare step fails, it falls back to
 * the default start link.
 */
package ru.lorrevio.client.v3.domain.interactors.splash

import android.content.Intent
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import ru.lorrevio.client.v2.controlles.settings.SystemSettingsController
import ru.lorrevio.client.v2.domain.social.AuthVendor
import ru.lorrevio.client.v2.network.api.data.ILogin
import ru.lorrevio.client.v2.utils.initialization.deeplink.DefaultStartDeepLink
import ru.lorrevio.client.v2.utils.initialization.deeplink.DeepLink
import ru.lorrevio.client.v2.utils.initialization.deeplink.DeepLinkFactory
import ru.lorrevio.client.v2.utils.initialization.deeplink.DeepLinkParams
import ru.lorrevio.client.v3.domain.controller.ProfileController

import unnamed.AccountGateway
import unnamed.AnalyticsRepository
import unnamed.AppPreferences
import unnamed.AppSettings
import unnamed.AuthApi
import unnamed.AuthorizeCallback as AuthCallback
import unnamed.AuthStateCallback
import unnamed.FingerprintEnablePrompt
import unnamed.IntParser
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

class DeepLinkExtractorInteractor(
    private val appSettingsGateway: AppPreferences,
    private val appSettings: AppSettings,
    private val accountGateway: AccountGateway,
    private val redirectionFactory: DeepLinkFactory,
    private val analyticsRepository: AnalyticsRepository,
    private val authRepository: AuthApi,
    private val systemSettingsController: SystemSettingsController,
    private val biometricInteractor: FingerprintEnablePrompt,
    private val profileController: ProfileController
) {
    /**
     * Returns null when the intent or its data is missing or the factory cannot build a link;
     * otherwise the link is returned only after e-mail sign-in handling has finished.
     */
    suspend fun extractDeepLinkAndConsumeAuthTokens(intent: Intent?): DeepLink? {
        val deepLinkUri: Uri = intent?.data ?: return null
        val deepLink = redirectionFactory.createDeepLink(deepLinkUri) ?: return null
        return deepLink.apply { processEmailSecrets(deepLink) }
    }

    private suspend fun extractSavedDeepLink(): DeepLink? {
        val savedDeepLinkUri: Uri = appSettingsGateway.lastRedirectionUri ?: return null
        // This runs before parsing, so resetSettings is called even when the saved URI yields no
        // link.
        appSettingsGateway.resetSettings()
        val deepLink = redirectionFactory.createDeepLink(savedDeepLinkUri) ?: return null
        return deepLink.apply { processEmailSecrets(this) }
    }

    suspend fun getAndPrepareAfterAuthDeepLink(): DeepLink? {
        val savedDeepLink = extractSavedDeepLink()
        return when {
            // prepare() acts as a gate: a saved link whose prepare returns false is dropped in
            // favour of the default start link.
            savedDeepLink != null && savedDeepLink.prepare() -> savedDeepLink
            else -> {
                // The default link's prepare result is not checked; the link is returned either
                // way.
                createDefaultStartDeepLink().apply { prepare() }
            }
        }
    }

    fun createDefaultStartDeepLink(): DeepLink = DefaultStartDeepLink(
        accountGateway,
        appSettings,
        systemSettingsController,
        biometricInteractor
    )

    // проверяет все что связано с логином через письмо на почте
    private suspend fun processEmailSecrets(deepLink: DeepLink) {
        // A login runs only when the link carries both a secret and a user id that parses to a
        // Long; for example, a userId of "abc" parses to null, so the method returns right after
        // the analytics step.
        val params = DeepLinkParams(deepLink.uri)
        params.mailStat?.let { analyticsRepository.sendMailstat(it) }

        val uid = params.secret
        val userIdParam = params.userId
        val userId = userIdParam?.let { IntParser.parseLongOrNull(it) }
        val isVerified = accountGateway.hasAuthorizedProfile()

        if (userId == null || uid == null || userIdParam == null) {
            return
        }

        // аккаунт залогинен тем же пользователем с живой сессией - повторный логин не нужен
        if (isVerified && canSkipReauth(deepLink, userId)) {
            return
        }

        // Reached only when an authorized profile exists and skipping was refused; the login below
        // starts only after this check completes.
        if (isVerified) {
            // результат проверки не влияет на дальнейший логин
            suspendCoroutine { continuation ->
                authRepository.checkAuthState(BooleanResumeCallback(continuation))
            }
        }

        // логинимся по переданному uid
        suspendCoroutine { continuation ->
            authRepository.loginWithUid(uid, userIdParam, AuthResultCallback(continuation))
        }
    }

    /**
     * Allows skipping only when the link does not demand reauth, the stored account id equals the
     * e-mail link's id, and the session state is not NOT_AUTHORIZED; an UNKNOWN state counts as
     * alive.
     */
    private suspend fun canSkipReauth(deepLink: DeepLink, emailUserId: Long): Boolean {
        if (deepLink.isReauthRequired()) {
            return false
        }
        if (accountGateway.userId.toLong() != emailUserId) {
            return false
        }
        return when (profileController.getSessionState()) {
            ProfileController.SessionState.ALIVE,
            ProfileController.SessionState.UNKNOWN -> true
            ProfileController.SessionState.NOT_AUTHORIZED -> false
        }
    }

    /**
     * The stored URI is what extractSavedDeepLink reads later, through
     * getAndPrepareAfterAuthDeepLink.
     */
    fun saveDeepLink(deepLink: DeepLink) {
        appSettingsGateway.lastRedirectionUri = deepLink.uri
    }

    /**
     * Resumes the login suspension with Unit on each of the four outcomes, so the login result
     * never reaches the caller and processEmailSecrets continues regardless.
     */
    private class AuthResultCallback(private val continuation: Continuation<Unit>) : AuthCallback {
        override fun onAuthorize(auth: ILogin) {
            resume()
        }

        override fun onCredentialsIncorrect(error: String?) {
            resume()
        }

        override fun onRegistrationNotFinished(vendor: AuthVendor?) {
            resume()
        }

        override fun onError(error: ProcessErrorInfo?) {
            //игнорируем
            resume()
        }

        private fun resume() {
            continuation.resume(Unit)
        }
    }

    /**
     * Maps the session check to true only for onSessionValid; both an invalid session and an error
     * resume with false.
     */
    private class BooleanResumeCallback(private val continuation: Continuation<Boolean>) : AuthStateCallback {
        override fun onSessionValid(error: String?) {
            continuation.resume(true)
        }

        override fun onSessionInvalid(error: String?) {
            continuation.resume(false)
        }

        override fun onError(error: ProcessErrorInfo?) {
            continuation.resume(false)
        }
    }
}
