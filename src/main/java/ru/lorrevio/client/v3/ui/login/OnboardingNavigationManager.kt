package ru.lorrevio.client.v3.ui.login

import android.app.Activity
import androidx.fragment.app.FragmentManager
import ru.lorrevio.client.model.OauthVendor
import ru.lorrevio.client.v2.domain.social.AuthVendor
import ru.lorrevio.client.v3.ui.login.socialauth.SocialAuthWebviewFragment
import unnamed.FragmentNavigator

/**
 * Moves between the onboarding screens inside OnboardingActivity's container: the start screen,
 * login, registration and the social sign-in web view. Every step after the start screen goes on
 * the back stack, so popBackStack returns to the screen before it.
 */
class OnboardingNavigationManager(
    fragmentManager: FragmentManager,
    containerId: Int
) {

    private val fragmentNavigator = FragmentNavigator(fragmentManager, containerId)

    fun showStartScreen() {
        fragmentNavigator.replaceFragmentRaw(OnboardingFragment.create())
    }

    fun openLoginScreen() {
        fragmentNavigator.replaceFragmentWithBackStack(LOGIN_SCREEN, LoginFragment.create())
    }

    /**
     * With forRegistrationFinish the form finishes a registration begun through the vendor.
     */
    fun openRegistration(forRegistrationFinish: Boolean, authVendor: AuthVendor?) {
        fragmentNavigator.replaceFragmentWithBackStack(
            REGISTRATION_SCREEN,
            RegistrationFragment.create(forRegistrationFinish, authVendor)
        )
    }

    /**
     * The vendor's sign-in page, opened for login (the vendor gives no separate sign-up page).
     */
    fun gotoSocialAuthWebviewLogin(vendor: OauthVendor) {
        fragmentNavigator.replaceFragmentWithBackStack(
            SocialAuthWebviewFragment.FRAGMENT_TAG,
            SocialAuthWebviewFragment.newInstance(vendor.url, null, vendor.app, false)
        )
    }

    fun showTitle(activity: Activity, title: String) {
        activity.title = title
    }

    /**
     * False when only the start screen is left, so the caller closes the activity itself.
     */
    fun popBackStack(): Boolean = fragmentNavigator.popBackStackIfPossible()

    private companion object {
        const val LOGIN_SCREEN = "OnboardingLogin"
        const val REGISTRATION_SCREEN = "OnboardingRegistration"
    }
}
