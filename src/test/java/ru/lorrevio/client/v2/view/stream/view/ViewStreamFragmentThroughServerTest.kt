package ru.lorrevio.client.v2.view.stream.view

import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.LiveStream
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitForText
import ru.lorrevio.client.model.api.StreamAccessType
import ru.lorrevio.client.v3.ui.stream.ViewStreamActivity
import java.time.LocalDate

/**
 * A public stream opened as Navigator.openViewStream opens it: the viewer's fragment joins the
 * stream on the server stand-in and shows its streamer.
 */
@RunWith(RobolectricTestRunner::class)
class ViewStreamFragmentThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun showsTheStreamerOfTheJoinedStream() {
        val component = signIn(server)
        val boris = server.state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        val id = server.state.tx { server.state.nextId().also { server.state.streams[it] = LiveStream(it, boris.id) } }

        val intent = component.intentFactoryProvider.get().getViewStreamIntent(id.toInt(), StreamAccessType.PUBLIC)
        val activity = Robolectric.buildActivity(ViewStreamActivity::class.java, intent).setup().get()

        waitForText(activity.window.decorView, "Boris")
    }
}
