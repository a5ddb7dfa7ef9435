/*
 * Checks the email code screen when the API cannot answer. Confirming a code shows the
 * auth.confirmEmail failure under the code field and leaves continue enabled. Resend stays locked
 * with a 60-second countdown, then requests a new code and shows the auth.validateEmail failure.
 * showCheck adds the fragment with a login, an email and a sid, commits it at once and idles the
 * looper, so the screen has started before each test runs.
 */
package com.vk.auth.verification.email

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.vk.auth.common.R
import com.vk.auth.screendata.VerificationScreenData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class EmailCheckFragmentTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun showCheck(): View {
        val fragment = EmailCheckFragment()
        // The sid is passed with the email screen data as the fragment's arguments.
        fragment.arguments = EmailCheckFragment.createArgs(VerificationScreenData.Email("anna", "anna@example.com"), "sid-1")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()
        return fragment.requireView()
    }

    @Test
    fun aCodeThatCannotBeCheckedShowsTheErrorUnderTheCode() {
        val view = showCheck()

        view.findViewById<EditText>(R.id.code_edit_text).setText("123456")
        view.findViewById<Button>(R.id.continue_btn).performClick()
        // Idling delivers the failed confirm request to the screen.
        ShadowLooper.idleMainLooper()

        val error = view.findViewById<TextView>(R.id.error_subtitle)
        assertEquals(View.VISIBLE, error.visibility)
        // The shown text is the failure's message, naming the API method that failed.
        assertEquals("VK API is not available: auth.confirmEmail", error.text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.vk_auth_check_progress).visibility)
        // With progress hidden and continue enabled again, the user can send the code once more.
        assertTrue(view.findViewById<Button>(R.id.continue_btn).isEnabled)
    }

    @Test
    fun aNewCodeMayBeAskedForOnceTheTimerRanOutAndAFailedRequestIsShown() {
        val view = showCheck()
        val resend = view.findViewById<Button>(R.id.retry_button)
        assertFalse(resend.isEnabled)
        // The countdown text is formatted with 60 seconds at the start.
        assertEquals(activity.getString(R.string.vk_auth_resend_code_timer, 60), resend.text.toString())

        // Advances the looper clock by 60 seconds and runs the countdown steps posted in that
        // time, so the timer ends and resend is enabled.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS)
        assertTrue(resend.isEnabled)
        assertEquals(activity.getString(R.string.vk_auth_resend_code), resend.text.toString())

        resend.performClick()
        ShadowLooper.idleMainLooper()

        // The resend request fails, and its message replaces the error text under the code.
        assertEquals("VK API is not available: auth.validateEmail", view.findViewById<TextView>(R.id.error_subtitle).text.toString())
    }
}
