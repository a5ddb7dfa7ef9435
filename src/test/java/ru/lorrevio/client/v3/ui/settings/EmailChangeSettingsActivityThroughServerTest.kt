package ru.lorrevio.client.v3.ui.settings

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.stepFor
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.v3.mvp.settings.model.EmailChangeSettingsViewModel.EmailChangeSettingsState

/**
 * The e-mail change, opened with the intent Navigator.openChangeEmail starts (the account's address): the form
 * shows the address and, as the stand-in asks for it, the password; a wrong password leaves the address on the
 * stand-in as it was and the form open, the right one keeps the new address there and closes the screen. While the
 * change is sent (the save button tapped), the whole form hides under the spinner.
 */
@RunWith(RobolectricTestRunner::class)
class EmailChangeSettingsActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    /** A finger's tap on the middle of the view [id]: it goes to whatever view the window has there. */
    private fun tap(activity: Activity, id: Int) {
        val view = activity.findViewById<View>(id)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val down = SystemClock.uptimeMillis()
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** Taps save and, as soon as the tap is handled (the stand-in not yet answered), sees the form hidden for the spinner. */
    private fun send(activity: Activity, fragment: EmailChangeSettingsFragment) {
        shadowOf(Looper.getMainLooper()).idle()
        tap(activity, R.id.send_button)
        stepFor("the sending") { fragment.viewModel.viewState.value?.takeIf { it == EmailChangeSettingsState.LOADING } }
        listOf(R.id.email, R.id.password, R.id.send_button).forEach { assertFalse(activity.findViewById<View>(it).isShown) }
    }

    @Test
    fun asksForThePasswordAndKeepsTheNewAddress() {
        val component = signIn(server)
        val me = server.state.findByLogin("anna@example.org")!!
        val intent = component.intentFactoryProvider.get().getChangeEmailIntent("anna@example.org")
        val activity = Robolectric.buildActivity(EmailChangeSettingsActivity::class.java, intent).setup().get()

        waitFor("the password field") { activity.findViewById<View>(R.id.password)?.takeIf { it.isShown } }
        val email = activity.findViewById<EditText>(R.id.email)
        assertEquals("anna@example.org", email.text.toString())
        val fragment = activity.supportFragmentManager.findFragmentByTag(EmailChangeSettingsFragment.TAG) as EmailChangeSettingsFragment

        email.setText("anna.new@example.org")
        activity.findViewById<EditText>(R.id.password).setText("wrong")
        send(activity, fragment)
        waitFor("the refusal") { fragment.viewModel.viewState.value?.takeIf { it == EmailChangeSettingsState.ERROR } }
        assertEquals("anna@example.org", server.state.tx { me.email })
        assertFalse(activity.isFinishing)

        activity.findViewById<EditText>(R.id.password).setText("secret12")
        send(activity, fragment)
        waitFor("the new address kept") { server.state.tx { me.email }.takeIf { it == "anna.new@example.org" } }
        waitFor("the screen closed") { activity.isFinishing.takeIf { it } }
    }
}
