/*
 * Checks PasskeyCheckFragment when its check cannot reach the server: it shows the failed-attempt
 * title and a restore link, and clicking the link asks the router to restore access. A fake
 * AuthRouter records each RestoreReason it receives and ignores every other route. The router is
 * set on AuthLib before the fragment is added and cleared after each test, so no test reaches
 * another test's list.
 */
package com.vk.auth.passkey

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.vk.auth.common.R
import com.vk.auth.main.AuthLib
import com.vk.auth.main.AuthRouter
import com.vk.auth.oauth.VkOAuthService
import com.vk.auth.passkey.web.PasskeyWebAuthScreen
import com.vk.auth.restore.RestoreReason
import com.vk.auth.verification.otp.method_selector.data.VerificationMethodTypes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PasskeyCheckFragmentTest {

    /**
     * Restore reasons the fragment passed to the router, in call order.
     */
    private val restored = mutableListOf<RestoreReason>()

    private val router = object : AuthRouter {
        override fun openRestore(reason: RestoreReason) {
            restored += reason
        }
        // These routes are not exercised here and do nothing.
        override fun openLoginScreen(openLogoutForm: Boolean, isExchangingUser: Boolean) = Unit
        override fun openSignUp() = Unit
        override fun openOAuth(service: VkOAuthService) = Unit
        override fun openVerificationMethod(type: VerificationMethodTypes, sid: String, login: String) = Unit
        override fun openPasskeyCheck(checkInfo: PasskeyCheckInfo) = Unit
    }

    @After
    fun tearDown() {
        // AuthLib holds the router globally, so it is reset to null after each test.
        AuthLib.setRouter(null)
    }

    @Test
    fun aPasskeyCheckThatCannotReachTheServerFailsAndOffersRestoringAccess() {
        AuthLib.setRouter(router)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = PasskeyCheckFragment().apply {
            // The check info carries the login that the restore reason is expected to hold later,
            // and PasskeyAlternative.RESTORE as the alternative.
            arguments = PasskeyCheckFragment.createArgs(
                PasskeyCheckInfo("anna@example.org", "sid1", PasskeyAlternative.RESTORE, PasskeyWebAuthScreen.PASSKEY_OTP, false)
            )
        }
        // commitNow attaches the fragment and creates its view before returning.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Idling the main looper lets the failed check be delivered before the view is read.
        ShadowLooper.idleMainLooper()
        val view = fragment.requireView()

        assertEquals(
            activity.getString(R.string.vk_auth_passkey_failed_title),
            view.findViewById<TextView>(R.id.passkey_failed_attempt_title).text.toString()
        )
        val restore = view.findViewById<TextView>(R.id.passkey_failed_attempt_restore_account)
        assertEquals(View.VISIBLE, restore.visibility)
        assertEquals(activity.getString(R.string.vk_auth_passkey_restore), restore.text.toString())
        // One click is expected to give exactly one ForgetPassword reason, holding the login from
        // the check info and null for its other two values.
        restore.performClick()

        assertEquals(listOf(RestoreReason.ForgetPassword("anna@example.org", null, null)), restored)
    }
}
