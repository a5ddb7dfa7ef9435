/*
 * Both tests sign in through the shared helper, build the activity from the intent the injected
 * factory returns, and drive it only through its views: the password field, the send button and
 * the keyboard action. The answer to a send arrives asynchronously, so each outcome is polled with
 * waitFor. The first test reads the layout's error text and then the activity's result. The second
 * checks that the form stays visible after an editor action.
 */
package ru.lorrevio.client.v2.view.password

import android.app.Activity
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor

/**
 * The password check, opened through the app's IntentFactory: the server stand-in checks what is
 * typed against the account's password; a wrong one is marked on the field, the right one is handed
 * back to the caller.
 */
@RunWith(RobolectricTestRunner::class)
class VerifyPasswordActivityThroughServerTest {

    /**
     * Each test instance gets its own backend, and stopServer shuts it down after the test.
     */
    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theServerTellsAWrongPasswordFromTheAccountsOwn() {
        val component = signIn(server)
        val intent = component.intentFactoryProvider.get().getPasswordVerificationIntent()
        // setup() takes the activity through create, start and resume, so its views can be looked
        // up straight away.
        val activity = Robolectric.buildActivity(VerifyPasswordActivity::class.java, intent).setup().get()
        val input = activity.findViewById<EditText>(R.id.password_input)
        val layout = activity.findViewById<TextInputLayout>(R.id.password_input_layout)

        input.setText("wrong123")
        activity.findViewById<android.view.View>(R.id.send_btn).performClick()
        // The error text is polled rather than read once, because the check only finishes after
        // the server answers.
        val error = waitFor("the wrong password's mark") { layout.error?.toString() }
        assertEquals(activity.getString(R.string.password_verification_error_password_wrong), error)

        // The same activity is reused, so this send has to succeed even though the field still
        // carries the previous error.
        input.setText("secret12")
        activity.findViewById<android.view.View>(R.id.send_btn).performClick()
        // takeIf turns false into null, so the wait lasts until the activity is finishing.
        waitFor("the result") { activity.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("secret12", shadowOf(activity).resultIntent.getStringExtra(VerifyPasswordActivity.RESULT_EXTRA_PASSWORD))
    }

    @Test
    fun theKeyboardDoesNotSendAPasswordMarkedWrongAgain() {
        val component = signIn(server)
        val intent = component.intentFactoryProvider.get().getPasswordVerificationIntent()
        val activity = Robolectric.buildActivity(VerifyPasswordActivity::class.java, intent).setup().get()
        val input = activity.findViewById<EditText>(R.id.password_input)
        val layout = activity.findViewById<TextInputLayout>(R.id.password_input_layout)

        input.setText("wrong123")
        activity.findViewById<android.view.View>(R.id.send_btn).performClick()
        waitFor("the wrong password's mark") { layout.error }
        // The field still holds the text that was already rejected, and the keyboard action is
        // fired with it unchanged.
        input.onEditorAction(EditorInfo.IME_ACTION_NEXT)
        // Still the form with its mark, not the loader of a second check.
        assertTrue(layout.isShown)
    }
}
