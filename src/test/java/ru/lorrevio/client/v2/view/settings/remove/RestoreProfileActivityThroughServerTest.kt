package ru.lorrevio.client.v2.view.settings.remove

import android.view.View
import android.widget.Button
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
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.v2.view.splash.SplashActivity

/**
 * The restore screen, opened through the app's IntentFactory for a signed-in account whose profile
 * the server holds as removed: its button brings the profile back on the server stand-in, and the
 * app starts over at its launcher.
 */
@RunWith(RobolectricTestRunner::class)
class RestoreProfileActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theButtonRestoresTheRemovedProfile() {
        val component = signIn(server)
        val anna = server.state.findByLogin("anna@example.org")!!
        server.state.tx { anna.deleted = true }

        val intent = component.intentFactoryProvider.get().getRestoreProfileIntent()
        val activity = Robolectric.buildActivity(RestoreProfileActivity::class.java, intent).setup().get()
        // The button shows its word; the layout's other button, which no code answers, does not show.
        val button = waitFor("the restore button") { activity.findViewById<Button>(R.id.btn_restore_profile) }
        assertEquals(activity.getString(R.string.restore_profile_button), button.text.toString())
        assertFalse(activity.findViewById<View>(R.id.btn_restore).isShown)
        button.performClick()

        val next = waitFor("the launcher") { shadowOf(activity).nextStartedActivity }
        assertEquals(SplashActivity::class.java.name, next.component!!.className)
        assertFalse(anna.deleted)
    }
}
