/*
 * Creates two accounts and, in one tx, stores a live stream with the first as streamer and the
 * second in its viewers set. It opens that stream through the IntentFactory's view-stream intent
 * and taps the viewers counter once the streamer's name shows. The viewers fragment is then looked
 * up by its tag in the activity's fragment manager, and its view must list the seeded viewer.
 */
package ru.lorrevio.client.v2.view.stream.viewers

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
import ru.lorrevio.client.v3.ui.stream.ViewStreamActivity
import java.time.LocalDate

/**
 * The viewers list, opened from a watched stream's viewers counter: it shows who joined the
 * stream on the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ViewersFragmentThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun listsTheViewersWhoJoined() {
        val component = signIn(server)
        val state = server.state
        val boris = state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        val vera = state.createAccount("vera@example.org", "secret56", "Vera", "F", LocalDate.of(1992, 3, 4))
        // also makes tx return the new id for getViewStreamIntent, and apply adds the viewer
        // before the stream goes into the map.
        val id = state.tx { state.nextId().also { state.streams[it] = LiveStream(it, boris.id).apply { viewers.add(vera.id) } } }

        val intent = component.intentFactoryProvider.get().getViewStreamIntent(id.toInt(), StreamAccessType.PUBLIC)
        val activity = Robolectric.buildActivity(ViewStreamActivity::class.java, intent).setup().get()
        waitForText(activity.window.decorView, "Boris")
        activity.findViewById<View>(R.id.itv_viewers_count).performClick()

        val viewers = waitFor("viewers list") { activity.supportFragmentManager.findFragmentByTag(ViewersFragment.TAG)?.view }
        waitForText(viewers, "Vera")
    }
}
