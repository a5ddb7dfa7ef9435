/*
 * Exercises the full-screen password screen when other verification methods are offered. The first
 * test hosts it in a plain activity with a recording router. There the continue button stays
 * disabled until a password is typed, and picking the first entry of the method dialog hands the
 * type, sid and login to the router. The second test hosts it in the default auth activity, where
 * picking the last entry should replace the content with the passkey check. tearDown clears the
 * router set on AuthLib.
 */
package com.vk.auth.fullscreenpassword.method_selector

import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.vk.auth.DefaultAuthActivity
import com.vk.auth.common.R
import com.vk.auth.fullscreenpassword.FullscreenPasswordData
import com.vk.auth.main.AuthLib
import com.vk.auth.main.AuthRouter
import com.vk.auth.oauth.VkOAuthService
import com.vk.auth.passkey.PasskeyCheckFragment
import com.vk.auth.passkey.PasskeyCheckInfo
import com.vk.auth.restore.RestoreReason
import com.vk.auth.verification.otp.method_selector.data.VerificationMethodTypes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PasswordMethodSelectorFragmentTest {

    /**
     * Each openVerificationMethod call appends "type sid login", for example "SMS sid1
     * +79990001122".
     */
    private val opened = mutableListOf<String>()

    /**
     * Only openVerificationMethod records anything; the other routes are accepted and ignored.
     */
    private val router = object : AuthRouter {
        override fun openRestore(reason: RestoreReason) = Unit
        override fun openLoginScreen(openLogoutForm: Boolean, isExchangingUser: Boolean) = Unit
        override fun openSignUp() = Unit
        override fun openOAuth(service: VkOAuthService) = Unit
        override fun openVerificationMethod(type: VerificationMethodTypes, sid: String, login: String) {
            opened += "$type $sid $login"
        }
        override fun openPasskeyCheck(checkInfo: PasskeyCheckInfo) = Unit
    }

    @After
    fun tearDown() {
        AuthLib.setRouter(null)
    }

    @Test
    fun thePasswordScreenUnlocksOnAPasswordAndHandsOffToTheChosenMethod() {
        AuthLib.setRouter(router)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = PasswordMethodSelectorFragment().apply {
            arguments = PasswordMethodSelectorFragment.createArgs(
                FullscreenPasswordData("+79990001122", isLoginPhone = true, sid = "sid1", confirmAnotherWay = true)
            )
        }
        // commitNow runs the transaction synchronously on the resumed activity, so requireView
        // works on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()
        val continueButton = view.findViewById<TextView>(R.id.continue_button)

        assertTrue(view.findViewById<TextView>(R.id.sub_title).text.contains("+79990001122"))
        // The button is disabled before any text and enabled right after setText with no looper
        // idle in between, so the screen reacts to the text change synchronously.
        assertFalse(continueButton.isEnabled)
        view.findViewById<EditText>(R.id.vk_password).setText("secret")
        assertTrue(continueButton.isEnabled)

        // The tap opens the method selector as a dialog fragment whose show is committed
        // asynchronously, hence the idle before single() expects exactly one.
        view.findViewById<TextView>(R.id.verify_by_phone).performClick()
        ShadowLooper.idleMainLooper()
        val selector = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        val methods = (selector.requireDialog() as AlertDialog).listView
        // For this phone login, position 0 of the list is the SMS method, as the recorded "SMS"
        // entry shows.
        methods.performItemClick(methods, 0, 0)

        // The router receives the sid and login from the screen data unchanged.
        assertEquals(listOf("SMS sid1 +79990001122"), opened)
    }

    @Test
    fun aPasskeyChosenOnThePasswordScreenOpensTheHostsPasskeyCheck() {
        // No router is set in this test, so the passkey check below has to be opened by the
        // default auth activity that hosts the screen.
        val controller = Robolectric.buildActivity(DefaultAuthActivity::class.java).setup()
        val activity = controller.get()
        ShadowLooper.idleMainLooper()
        val fragment = PasswordMethodSelectorFragment().apply {
            arguments = PasswordMethodSelectorFragment.createArgs(
                FullscreenPasswordData("anna@example.org", isLoginPhone = false, sid = "sid1", confirmAnotherWay = true)
            )
        }
        // replace removes the start screen the activity put into android.R.id.content, so the
        // lookup below finds what the choice opened.
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()

        fragment.requireView().findViewById<TextView>(R.id.verify_by_phone).performClick()
        ShadowLooper.idleMainLooper()
        val selector = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        val methods = (selector.requireDialog() as AlertDialog).listView
        // The last entry is picked; for this email login it leads to the passkey check.
        methods.performItemClick(methods, methods.count - 1, 0)
        ShadowLooper.idleMainLooper()

        assertTrue(activity.supportFragmentManager.findFragmentById(android.R.id.content) is PasskeyCheckFragment)
        controller.destroy()
    }
}
