package ru.lorrevio.client.v2.view.stream.profile

import android.view.View
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.LiveStream
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.SignedInThroughServer.waitForText
import ru.lorrevio.client.model.api.StreamAccessType
import ru.lorrevio.client.v3.ui.popup.DiamondsPopupFragment
import ru.lorrevio.client.v3.ui.stream.ViewStreamActivity
import java.time.LocalDate

/**
 * The streamer's panel, opened as a viewer opens it: tapping the streamer's name on a public
 * stream (Navigator.openViewStream's intent) once the server stand-in's diamond rates are in
 * shows AuthorInfoFragment with the streamer of the server's stream info; its diamonds open the
 * diamonds popup with the server's coin and cash rates.
 */
@RunWith(RobolectricTestRunner::class)
class AuthorInfoFragmentThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun tappingTheStreamerShowsTheServersStreamer() {
        val component = signIn(server)
        val boris = server.state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        val id = server.state.tx { server.state.nextId().also { server.state.streams[it] = LiveStream(it, boris.id) } }

        val intent = component.intentFactoryProvider.get().getViewStreamIntent(id.toInt(), StreamAccessType.PUBLIC)
        val activity = Robolectric.buildActivity(ViewStreamActivity::class.java, intent).setup().get()
        // The name shows once the rates are in.
        waitForText(activity.window.decorView, "Boris")
        activity.findViewById<View>(R.id.txt_streamer_info).performClick()

        val panel = waitFor("the streamer's panel") {
            activity.supportFragmentManager.findFragmentByTag(AuthorInfoFragment.TAG)?.view
        }
        waitForText(panel, "Boris")

        // Its diamonds open the popup with the stand-in's rates: 3 coins or 2 roubles a diamond.
        panel.findViewById<View>(R.id.itv_diamonds_count).performClick()
        val popup = waitFor("the diamonds popup") {
            activity.supportFragmentManager.findFragmentByTag(DiamondsPopupFragment.FRAGMENT_TAG)?.view
        }
        waitForText(popup, "1 diamond: 3 coins or 2 roubles")
    }
}
