/*
 * Turns a launch intent into the deep link the splash screen should open. Before choosing the
 * link, it runs the app's initialization phases, but only while SplashInitFlag is unset. start
 * pulls the link from the intent and runs the cold phase, then one account-dependent phase,
 * through InitializationController. It then picks a link in chooseDeepLink and makes it ready in
 * prepareDeepLink, falling back to the default start link. The three execute functions wrap the
 * controller's callback in suspendCoroutine, so the caller waits for each phase in turn.
 */
package ru.lorrevio.client.v3.domain.interactors.splash

import android.content.Intent
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import ru.lorrevio.client.v2.utils.initialization.deeplink.DeepLink
import ru.lorrevio.client.v2.utils.initialization.deeplink.SocialAuthDeepLink
import unnamed.AccountGateway
import unnamed.SplashInitFlag
import unnamed.FingerprintEnablePrompt
import ru.lorrevio.client.v2.domain.initialization.controller.InitializationController
import unnamed.logVerbose

class SplashInitInteractor(
    private val accountGateway: AccountGateway,
    private val initializationController: InitializationController,
    private val biometricSettingsInteractor: FingerprintEnablePrompt,
    private val deepLinkExtractor: DeepLinkExtractorInteractor
) {

    /**
     * Decides which link to open. A link that is not opened now goes to saveDeepLink, and the
     * default start link is returned instead. Example: with no pending biometric prompt and no
     * authorized profile, a non-navigable link X is saved and the default start link comes back,
     * while a navigable X is returned as is.
     */
    private fun chooseDeepLink(defaultDeepLink: DeepLink?): DeepLink {
        val isAuthorised = accountGateway.hasAuthorizedProfile()

        // если нужно было включить доступ по биометрии до старта инициализации
        if (biometricSettingsInteractor.shouldShowPrompt()) {
            // While the biometric prompt is pending, every link except a social-auth one is put
            // aside so the start screen opens first.
            val res = if (defaultDeepLink is SocialAuthDeepLink) {
                // социальную авторизацию нельзя трогать, она должна выполниться
                defaultDeepLink
            } else {
                if (defaultDeepLink != null) {
                    deepLinkExtractor.saveDeepLink(defaultDeepLink)
                }
                deepLinkExtractor.createDefaultStartDeepLink()
            }
            return res
        }
        // авторизованным пользователям открываем переданный переход, иначе стартовый
        if (isAuthorised) {
            // An authorized user gets the intent's link without the navigability check below, and
            // null falls back to the default start link.
            return defaultDeepLink ?: deepLinkExtractor.createDefaultStartDeepLink()
        }
        if (defaultDeepLink != null && defaultDeepLink.isNavigable()) {
            return defaultDeepLink
        }
        // непереходимый переход сохраняем и открываем стартовый
        if (defaultDeepLink != null) {
            deepLinkExtractor.saveDeepLink(defaultDeepLink)
        }
        return deepLinkExtractor.createDefaultStartDeepLink()
    }

    suspend fun executeColdPhase() {
        logVerbose(this, "executeColdPhase")
        // Suspends until the controller calls onComplete. The continuation may be resumed only
        // once, since a second resume throws IllegalStateException.
        suspendCoroutine<Unit> { continuation ->
            initializationController.runPhase(1, object : InitializationController.Callback {
                override fun onComplete() {
                    continuation.resume(Unit)
                }
            })
        }
    }

    suspend fun executeForAuthorizedUser() {
        logVerbose(this, "executeForAuthorizedUser")
        suspendCoroutine<Unit> { continuation ->
            initializationController.runPhase(2, object : InitializationController.Callback {
                override fun onComplete() {
                    logVerbose(this@SplashInitInteractor, "SplashInitInteractor.executeForAuthorizedUser WARM_PHASE completed")
                    continuation.resume(Unit)
                }
            })
        }
    }

    suspend fun executeForUnauthorizedUser() {
        logVerbose(this, "executeForUnauthorizedUser")
        suspendCoroutine<Unit> { continuation ->
            initializationController.runPhase(8, object : InitializationController.Callback {
                override fun onComplete() {
                    continuation.resume(Unit)
                }
            })
        }
    }

    /**
     * If prepare() reports failure, a fresh default start link is prepared and returned, and the
     * fallback's own prepare() result is not checked.
     */
    private suspend fun prepareDeepLink(deepLink: DeepLink): DeepLink {
        return if (deepLink.prepare()) {
            deepLink
        } else {
            deepLinkExtractor.createDefaultStartDeepLink().also {
                it.prepare()
            }
        }
    }

    suspend fun start(intent: Intent?): DeepLink? {
        // The link is extracted on every call, including when the phases are skipped.
        val linkFromIntent = deepLinkExtractor.extractDeepLinkAndConsumeAuthTokens(intent)
        if (SplashInitFlag.enabled.not()) {
            // метка инициализации, что вход в сессию выполнен
            SplashInitFlag.enabled = true


            // The cold phase always finishes before the account-specific phase, and the choice
            // between them uses hasAuthorizedProfile() as it stands after the cold phase.
            executeColdPhase()
            if (accountGateway.hasAuthorizedProfile()) {
                executeForAuthorizedUser()
            } else {
                executeForUnauthorizedUser()
            }
        }
        // hasAuthorizedProfile() is read again inside chooseDeepLink, after the phases have run.
        val finalDeepLink = chooseDeepLink(linkFromIntent)
        return prepareDeepLink(finalDeepLink)
    }
}
