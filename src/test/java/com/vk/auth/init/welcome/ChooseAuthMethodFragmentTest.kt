/*
 * Checks that the start screen's buttons route through AuthLib's router. The login button opens
 * the login screen with both flags false, the sign-up button opens sign-up, and the first view in
 * the OAuth container opens the MAILRU sign-in. The recording router appends one string per call,
 * so the list order is the tap order. tearDown clears the router afterwards.
 */
package com.vk.auth.init.welcome

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.vk.auth.common.R
import com.vk.auth.main.AuthLib
import com.vk.auth.main.AuthRouter
import com.vk.auth.oauth.VkOAuthService
import com.vk.auth.passkey.PasskeyCheckInfo
import com.vk.auth.restore.RestoreReason
import com.vk.auth.verification.otp.method_selector.data.VerificationMethodTypes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChooseAuthMethodFragmentTest {

    /**
     * Holds one entry per router call, in call order.
     */
    private val opened = mutableListOf<String>()

    /**
     * Routes this screen does not reach here are no-ops.
     */
    private val router = object : AuthRouter {
        override fun openRestore(reason: RestoreReason) {
            opened += "restore"
        }
        override fun openLoginScreen(openLogoutForm: Boolean, isExchangingUser: Boolean) {
            opened += "login logoutForm=$openLogoutForm exchanging=$isExchangingUser"
        }
        override fun openSignUp() {
            opened += "sign-up"
        }
        override fun openOAuth(service: VkOAuthService) {
            opened += "oauth $service"
        }
        override fun openVerificationMethod(type: VerificationMethodTypes, sid: String, login: String) = Unit
        override fun openPasskeyCheck(checkInfo: PasskeyCheckInfo) = Unit
    }

    @After
    fun tearDown() {
        AuthLib.setRouter(null)
    }

    @Test
    fun theStartScreensButtonsOpenSigningInSigningUpAndTheServicesSignIn() {
        AuthLib.setRouter(router)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ChooseAuthMethodFragment())
            .commitNow()
        // single() holds because the plain activity hosts only this fragment, which commitNow
        // attached synchronously.
        val view = activity.supportFragmentManager.fragments.single().requireView()

        view.findViewById<View>(R.id.login_button).performClick()
        view.findViewById<View>(R.id.sign_up_button).performClick()
        (view.findViewById<android.view.ViewGroup>(R.id.choose_auth_method_oauth_container)).getChildAt(0).performClick()

        // The first OAuth view maps to MAILRU. No looper idle is needed, so each click reaches the
        // router synchronously.
        assertEquals(listOf("login logoutForm=false exchanging=false", "sign-up", "oauth MAILRU"), opened)
    }
}
