package ru.lorrevio.client.v2.view.captcha

import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitForText

/**
 * The blocked-tracker screen, opened through its ActivityScreen intent: it asks the server stand-in
 * for the session's credentials and shows the profile number and the address the server saw.
 */
@RunWith(RobolectricTestRunner::class)
class TrackerBlockActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun showsTheCredentialsThatTheServerAnswers() {
        signIn(server)
        val id = server.state.findByLogin("anna@example.org")!!.id
        val intent = TrackerBlockActivity.Screen().getIntent(ApplicationProvider.getApplicationContext(), 1)
        val activity = Robolectric.buildActivity(TrackerBlockActivity::class.java, intent).setup().get()

        val shown = waitForText(activity.window.decorView, "127.0.0.1")
        assertEquals(
            "${activity.getString(R.string.tracker_block_credentials_anketa)}: $id\n" +
                "${activity.getString(R.string.tracker_block_credentials_ip)}: 127.0.0.1",
            shown
        )
    }
}
