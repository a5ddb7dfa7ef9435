/*
 * Drives the password change screen against an in-process BackendServer: signIn gives the
 * signed-in component, whose intent factory builds the intent that Robolectric starts the activity
 * with. A local helper fills the three password fields and clicks save; the first attempt is
 * checked by the error on the current-password layout and the stored password left as it was, the
 * second by polling the server state until the new password is stored and the activity finishes.
 */
package ru.lorrevio.client.v3.ui.settings

import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor

/**
 * The password change, opened with the intent Navigator.openChangePassword starts: a wrong current password gets
 * the stand-in's refusal shown on its field and changes nothing; the right one keeps the new password on the
 * stand-in and closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
class PasswordChangeSettingsActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun showsTheRefusalAndKeepsTheNewPassword() {
        val component = signIn(server)
        val me = server.state.findByLogin("anna@example.org")!!
        val intent = component.intentFactoryProvider.get().getChangePasswordIntent()
        val activity = Robolectric.buildActivity(PasswordChangeSettingsActivity::class.java, intent).setup().get()
        // Both new-password fields always get the same value, so the current password is the only
        // input that differs between the two attempts.
        fun send(current: String) {
            activity.findViewById<EditText>(R.id.password).setText(current)
            activity.findViewById<EditText>(R.id.new_password).setText("secret99")
            activity.findViewById<EditText>(R.id.new_retry_password).setText("secret99")
            activity.findViewById<View>(R.id.send_button).performClick()
        }

        send("wrong")
        // The layout's error stays null until the server's refusal reaches the screen, so waitFor
        // keeps polling until it turns into text.
        val refusal = waitFor("the refusal") { activity.findViewById<TextInputLayout>(R.id.password_layout).error?.toString() }
        assertEquals("The current password is wrong", refusal)
        // Read inside a server transaction, the unchanged password shows the refused attempt
        // stored nothing.
        assertEquals("secret12", server.state.tx { me.password })

        send("secret12")
        waitFor("the new password kept") { server.state.tx { me.password }.takeIf { it == "secret99" } }
        waitFor("the screen closed") { activity.isFinishing.takeIf { it } }
    }
}
