/*
 * Seeds the server with a second account and one live stream owned by it, then opens the stream
 * list from the component's IntentFactory. It polls until the streamer's name shows in the window.
 */
package ru.lorrevio.client.v2.view.stream.list

import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.LiveStream
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitForText
import java.time.LocalDate

/**
 * The stream list, opened through the app's IntentFactory: its live page asks the server stand-in
 * for the running public streams and shows each streamer.
 */
@RunWith(RobolectricTestRunner::class)
class StreamListActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun showsTheStreamsRunningOnTheServer() {
        val component = signIn(server)
        val boris = server.state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        // The same nextId value keys the streams map and is the stream's own id. let discards the
        // result because this test never needs the id; the view-stream tests use also instead to
        // keep it.
        server.state.tx { server.state.nextId().let { server.state.streams[it] = LiveStream(it, boris.id) } }

        val intent = component.intentFactoryProvider.get().getStreamListIntent()
        val activity = Robolectric.buildActivity(StreamListActivity::class.java, intent).setup().get()

        waitForText(activity.window.decorView, "Boris")
    }
}
