package ru.lorrevio.client.v3.ui.settings

import android.view.View
import android.widget.EditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.v3.mvp.settings.model.EmailChangeSettingsViewModel.EmailChangeSettingsState

/**
 * The e-mail change, opened with the intent Navigator.openChangeEmail starts (the account's address): the form
 * shows the address and, as the stand-in asks for it, the password; a wrong password leaves the address on the
 * stand-in as it was and the form open, the right one keeps the new address there and closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
class EmailChangeSettingsActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun asksForThePasswordAndKeepsTheNewAddress() {
        val component = signIn(server)
        val me = server.state.findByLogin("anna@example.org")!!
        val intent = component.intentFactoryProvider.get().getChangeEmailIntent("anna@example.org")
        val activity = Robolectric.buildActivity(EmailChangeSettingsActivity::class.java, intent).setup().get()

        waitFor("the password field") { activity.findViewById<View>(R.id.password_block)?.takeIf { it.visibility == View.VISIBLE } }
        val email = activity.findViewById<EditText>(R.id.email)
        assertEquals("anna@example.org", email.text.toString())
        val fragment = activity.supportFragmentManager.findFragmentByTag(EmailChangeSettingsFragment.TAG) as EmailChangeSettingsFragment

        email.setText("anna.new@example.org")
        activity.findViewById<EditText>(R.id.password).setText("wrong")
        activity.findViewById<View>(R.id.send_button).performClick()
        waitFor("the refusal") { fragment.viewModel.viewState.value?.takeIf { it == EmailChangeSettingsState.ERROR } }
        assertEquals("anna@example.org", server.state.tx { me.email })
        assertFalse(activity.isFinishing)

        activity.findViewById<EditText>(R.id.password).setText("secret12")
        activity.findViewById<View>(R.id.send_button).performClick()
        waitFor("the new address kept") { server.state.tx { me.email }.takeIf { it == "anna.new@example.org" } }
        waitFor("the screen closed") { activity.isFinishing.takeIf { it } }
    }
}
