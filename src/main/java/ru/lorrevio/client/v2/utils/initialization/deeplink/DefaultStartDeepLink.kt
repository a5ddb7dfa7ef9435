/*
 * Picks the first screen shown when no other link applies: onboarding while the account still
 * needs setup, otherwise the bottom-menu tab chosen in system settings. prepare reads the start
 * screen only when onboarding is not needed, and navigate checks onboarding again before routing.
 * If settings were never read, the default voting tab is used.
 */
package ru.lorrevio.client.v2.utils.initialization.deeplink

import android.net.Uri
import ru.lorrevio.client.model.ScreenType
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.controlles.settings.SystemSettingsController
import ru.lorrevio.client.v3.ui.main.BottomMenuFragment
import ru.lorrevio.client.v3.ui.onboarding.OnboardingFragment
import unnamed.ActivityNavigator
import unnamed.AccountGateway
import unnamed.AppSettings
import unnamed.FingerprintEnablePrompt

class DefaultStartDeepLink(
        private val accountGateway: AccountGateway,
        private val appSettingsGateway: AppSettings,
        private val systemSettingsController: SystemSettingsController,
        private val biometricSettingsInteractor: FingerprintEnablePrompt) : DeepLink {

    /**
     * Defaults to voting and is only overwritten in prepare when onboarding is not needed.
     */
    private var screenType = ScreenType.VOTING

    /**
     * No incoming URI backs this link, so the empty URI is used.
     */
    override val uri: Uri = Uri.EMPTY

    override suspend fun prepare(): Boolean {
        if (!isOnboardingNeeded()) {
            screenType = systemSettingsController.getStartScreen()
        }
        // Always reports success, so the link is always ready to navigate.
        return true
    }

    override fun isNavigable(): Boolean {
        return true
    }

    override fun navigate(navigator: Navigator, startPoint: ActivityNavigator) {
        // Evaluated again rather than reused from prepare, so it reflects the account state at
        // navigation time.
        if (isOnboardingNeeded()) {
            // show onboarding
            startPoint.navigate(OnboardingFragment.OnboardingDestination(null, false))
        } else {
            startPoint.navigate(getStartFragment())
        }
    }

    override fun requiresLoggedIn(): Boolean {
        // Runs before sign-in too, since onboarding covers the case of no authorized profile.
        return false
    }

    fun getStartFragment() : BottomMenuFragment.BottomMenuScreen {
        // This when has no else branch, so a new ScreenType value will not compile until a branch
        // is added for it. The photoline and streams have no tab: they start on the default
        // (voting) tab.
        return when (screenType) {
            ScreenType.SEARCH -> BottomMenuFragment.BottomMenuScreen.searchRoute()
            ScreenType.VOTING -> BottomMenuFragment.BottomMenuScreen.encountersRoute()
            ScreenType.CONTACTS -> BottomMenuFragment.BottomMenuScreen.contactsRoute()
            ScreenType.ACCOUNT -> BottomMenuFragment.BottomMenuScreen.accountRoute(null, null)
            ScreenType.EVENTS -> BottomMenuFragment.BottomMenuScreen.accountEventsRoute()
            ScreenType.PHOTOLINE, ScreenType.STREAMS -> BottomMenuFragment.BottomMenuScreen.encountersRoute()
        }
    }

    fun isOnboardingNeeded(): Boolean {
        // Any one condition is enough: no authorized profile, a prompt that should be shown, or
        // required verification sends the user to onboarding.
        return !accountGateway.hasAuthorizedProfile() ||
                biometricSettingsInteractor.shouldShowPrompt() ||
                appSettingsGateway.isVerificationRequired()
    }
}
