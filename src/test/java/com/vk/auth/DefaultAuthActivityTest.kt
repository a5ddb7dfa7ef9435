/*
 * Runs the default auth host activity under Robolectric along two paths. In the first, a tap on
 * the start screen's sign-up button should swap the content fragment for the sign-up agreement. In
 * the second, a successful auth handed to the library's callbacks should finish the activity with
 * RESULT_OK and carry the result as an extra. Each test builds its own activity and destroys it at
 * the end.
 */
package com.vk.auth

import android.app.Activity
import android.os.Looper
import android.view.View
import com.vk.auth.api.models.AuthResult
import com.vk.auth.common.R
import com.vk.auth.init.welcome.ChooseAuthMethodFragment
import com.vk.auth.main.AuthLib
import com.vk.auth.signupagreement.SignUpAgreementFragment
import com.vk.dto.common.id.UserId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DefaultAuthActivityTest {

    @Test
    fun theStartScreensSignUpOpensTheSignUpAgreement() {
        val controller = Robolectric.buildActivity(DefaultAuthActivity::class.java).setup()
        val activity = controller.get()
        // Idling the main looper runs pending fragment transactions, so the start fragment is
        // attached before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val start = activity.supportFragmentManager.findFragmentById(android.R.id.content)
        assertTrue(start is ChooseAuthMethodFragment)

        // The !! cannot fail here, because the is-check above already proved start non-null.
        start!!.requireView().findViewById<View>(R.id.sign_up_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.supportFragmentManager.findFragmentById(android.R.id.content) is SignUpAgreementFragment)
        controller.destroy()
    }

    @Test
    fun aCompletedSignInWithNoCredentialStoreEndsTheHostWithItsResult() {
        val controller = Robolectric.buildActivity(DefaultAuthActivity::class.java).setup()
        val result = AuthResult("token", UserId(7L))

        // The result reaches the activity only through the callbacks AuthLib holds, so the checks
        // below pass only if the activity set up above registered one.
        AuthLib.forEachCallback { it.onAuth(result) }

        val shadow = shadowOf(controller.get())
        assertTrue(controller.get().isFinishing)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        assertEquals(result, shadow.resultIntent.getParcelableExtra<AuthResult>(DefaultAuthActivity.KEY_AUTH_RESULT))
        controller.destroy()
    }
}
