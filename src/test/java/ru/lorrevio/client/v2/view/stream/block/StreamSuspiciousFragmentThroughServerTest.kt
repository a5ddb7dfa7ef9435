/*
 * The test creates a second account and a live stream owned by it inside a transaction, then opens
 * the viewing activity for that stream by its id. It waits for the author's name to appear before
 * anything is published. Next it publishes a suspiciousness event addressed to the signed-in
 * account's id on the realtime channel, and waits for the fragment tagged
 * StreamSuspiciousFragment.TAG to have a view. Finally it checks the block screen's title and
 * close icon, and that clicking close finishes the activity.
 */
package ru.lorrevio.client.v2.view.stream.block

import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.LiveStream
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.SignedInThroughServer.waitForText
import ru.lorrevio.client.model.api.StreamAccessType
import ru.lorrevio.client.v3.ui.stream.ViewStreamActivity
import java.time.LocalDate

/**
 * A watched stream marked suspicious: the server's suspiciousness event on the viewer's channel makes
 * the stream fragment ask the host for the block screen, which covers the stream; its close button
 * ends the screen.
 */
@RunWith(RobolectricTestRunner::class)
class StreamSuspiciousFragmentThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun blockScreenCoversTheStreamAndClosesIt() {
        val component = signIn(server)
        val boris = server.state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        // The id is taken and the stream is stored inside one tx, so both are made together; the
        // Long id is narrowed with toInt for the intent.
        val id = server.state.tx { server.state.nextId().also { server.state.streams[it] = LiveStream(it, boris.id) } }

        val intent = component.intentFactoryProvider.get().getViewStreamIntent(id.toInt(), StreamAccessType.PUBLIC)
        val activity = Robolectric.buildActivity(ViewStreamActivity::class.java, intent).setup().get()
        // The event is published only once the author's name is on screen, so the stream screen
        // has finished loading before it arrives.
        waitForText(activity.window.decorView, "Boris")

        val anna = server.state.findByLogin("anna@example.org")!!
        // The event goes to the viewer's id, not to the stream author's id.
        server.state.realtime.publish("mamba.streams.suspiciousness.", anna.id, JsonObject().apply { addProperty("isSuspicious", true) })
        val block = waitFor("block screen") { activity.supportFragmentManager.findFragmentByTag(StreamSuspiciousFragment.TAG)?.view }
        assertTrue(block.findViewById<android.view.View>(R.id.title).isShown)
        val close = block.findViewById<android.widget.ImageView>(R.id.close)
        // This compares the resource id the close drawable was created from, not its pixels.
        assertEquals(R.drawable.ic_word_close_on_dark, shadowOf(close.drawable).createdFromResId)
        close.performClick()
        assertTrue(activity.isFinishing)
    }
}
