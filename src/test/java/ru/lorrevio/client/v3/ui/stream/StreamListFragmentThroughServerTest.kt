/*
 * Checks that the feed's tabs, placed straight onto a support navigation host, show the v3 stream
 * list with a stream held by the test's backend, and that tapping its row starts the stream viewer
 * for that stream's id. The test signs in, seeds a second account and its LiveStream, and switches
 * streams on before any screen exists. Only then does it build the host and attach the tabs. It
 * polls through the tabs' child fragment manager for the list, waits for the streamer's name, taps
 * the row and reads the recorded activity start.
 */
package ru.lorrevio.client.v3.ui.stream

import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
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
import ru.lorrevio.client.v3.ui.feed.FeedTabsFragment
import ru.lorrevio.client.v3.ui.navigation.SupportNavigationHostActivity
import ru.lorrevio.client.v3.ui.settings.developer.DeveloperSetting
import ru.lorrevio.client.v3.ui.settings.developer.DeveloperSettingVariant
import ru.lorrevio.client.v3.ui.stream.adapter.holder.StreamItemViewHolder
import unnamed.NavigationIntents
import java.time.LocalDate

/**
 * The v3 stream list in its parent, the feed's tabs, over the support navigation host (nothing in the tree opens
 * them): with streams switched on it shows the streamer that the stand-in runs, and a tap on the stream opens its
 * viewer.
 */
@RunWith(RobolectricTestRunner::class)
class StreamListFragmentThroughServerTest {

    /**
     * Each test instance gets its own backend, and stopServer stops it after the test.
     */
    private val server = BackendServer()
    /**
     * Used both to build the host's intent and, through its shadow, to read which activity was
     * started.
     */
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @After
    fun stopServer() = server.stop()

    @Test
    fun showsTheServersStreamAndOpensIt() {
        // The component returned here is signed in against this server and gives access to the
        // app's settings.
        val component = signIn(server)
        // Boris owns the stream, so his name is the text the stream row must show.
        val boris = server.state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        // The id is taken and the stream stored in one transaction, so streamId is exactly the key
        // under which the stream is kept.
        val streamId = server.state.tx { server.state.nextId().also { server.state.streams[it] = LiveStream(it, boris.id) } }
        // The setting is written before the host and the tabs are built, so it is already in place
        // when they first start.
        component.appSettingsProvider.get().setDeveloperSettingVariant(DeveloperSetting.STREAMS_ENABLED, DeveloperSettingVariant.ENABLE)
        // The settings intent only serves to start the host; the tabs are added by hand below.
        val host = Robolectric.buildActivity(SupportNavigationHostActivity::class.java,
            NavigationIntents(app, app.packageName).openSettings(false)).setup().get()
        // commitNow attaches the tabs synchronously, so the fragment is already in the manager
        // when polling starts.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, FeedTabsFragment()).commitNow()

        // Any missing link in the chain (tabs, child fragment, its view, the RecyclerView) gives
        // null, so waitFor keeps polling until all of them exist.
        val list = waitFor("the stream list") {
            host.supportFragmentManager.fragments.filterIsInstance<FeedTabsFragment>().firstOrNull()
                ?.childFragmentManager?.findFragmentByTag(StreamListFragment.getTag())?.view?.findViewById<RecyclerView>(R.id.stream_list)
        }
        // Only laid-out children are searched, and the first one whose holder is a
        // StreamItemViewHolder is tapped, skipping rows of other kinds.
        waitForText(list, "Boris")
        (0 until list.childCount).map { list.getChildAt(it) }.first { list.getChildViewHolder(it) is StreamItemViewHolder }.performClick()

        // Polls until an activity start has been recorded, then takes that intent.
        val viewer = waitFor("the stream viewer") { shadowOf(app).nextStartedActivity }
        assertEquals(ViewStreamActivity::class.java.name, viewer.component?.className)
        // The extra is read as an Int with 0 as its default, and the stored id is narrowed to Int
        // to match it.
        assertEquals(streamId.toInt(), viewer.getIntExtra("view_stream_id", 0))
    }
}
