/*
 * Drives FeedActivity, opened for FeedTab.ALL, against the in-process backend under two mixes of
 * developer settings. With streams on and the photoline off, the activity shows
 * StreamListFragment, whose list names a streamer seeded on the server, and the add button
 * launches CreateStreamActivity. With both settings on, it shows VivacityFragment instead, and
 * that page's view model receives the seeded photoline post. Each test signs in first, so the
 * component's settings and the server accounts exist before the activity is built.
 */
package ru.lorrevio.client.v3.ui.feed

import android.view.View
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.LiveStream
import ru.lorrevio.backend.PhotolineEntry
import ru.lorrevio.backend.StoredPhoto
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.SignedInThroughServer.waitForText
import ru.lorrevio.client.v2.view.stream.create.CreateStreamActivity
import ru.lorrevio.client.v3.ui.feed.adapter.FeedTab
import ru.lorrevio.client.v3.ui.settings.developer.DeveloperSetting
import ru.lorrevio.client.v3.ui.settings.developer.DeveloperSettingVariant
import ru.lorrevio.client.v3.ui.stream.StreamListFragment
import ru.lorrevio.client.v3.ui.vivacity.VivacityFragment
import java.time.LocalDate

/**
 * The feed activity from its FeedScreen: asked for the ALL tab with streams on and the photoline off, it falls
 * back to the only tab offered, the stream list, which shows the streamer that the stand-in runs, and the add
 * button (the feed's presenter) opens the create-stream screen; with the photoline on too, ALL is the activity tab's page (visitors and photoline), whose
 * photoline holds the post the stand-in serves (PhotolineController's photoline id and posts).
 */
@RunWith(RobolectricTestRunner::class)
class FeedActivityThroughServerTest {

    /**
     * Each test gets a fresh server, and stopServer shuts it down after every test.
     */
    private val server = BackendServer()
    /**
     * The application context from which the FeedScreen intents are built.
     */
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @After
    fun stopServer() = server.stop()

    @Test
    fun allTabFallsBackToTheStreamListWithTheServersStreamer() {
        val component = signIn(server)
        val boris = server.state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        // Seeds one live stream owned by Boris under a fresh id, inside a single transaction.
        server.state.tx { server.state.nextId().also { server.state.streams[it] = LiveStream(it, boris.id) } }
        // Both settings are written before the activity is built, so the tab choice at startup
        // sees them.
        component.appSettingsProvider.get().setDeveloperSettingVariant(DeveloperSetting.STREAMS_ENABLED, DeveloperSettingVariant.ENABLE)
        component.appSettingsProvider.get().setDeveloperSettingVariant(DeveloperSetting.PHOTOLINE_ENABLED, DeveloperSettingVariant.DISABLE)

        // setup() takes the activity through create, start and resume before the checks begin.
        val feed = Robolectric.buildActivity(FeedActivity::class.java, FeedActivity.FeedScreen(FeedTab.ALL).getIntent(app)).setup().get()

        // The fragment and its view appear asynchronously, so this polls until the RecyclerView
        // can be found by tag and id.
        val list = waitFor("the stream list") {
            feed.supportFragmentManager.findFragmentByTag(StreamListFragment.getTag())?.view?.findViewById<RecyclerView>(R.id.stream_list)
        }
        waitForText(list, "Boris")

        // The add button starts a stream through the feed's presenter: the create-stream screen.
        val add = feed.findViewById<ImageButton>(R.id.fab_add)
        // The icon must be the go-live drawable, checked through Robolectric's record of the
        // resource it was created from.
        assertEquals(R.drawable.ic_word_go_live, shadowOf(add.drawable).createdFromResId)
        add.performClick()
        // Robolectric records started activities instead of launching them, and
        // nextStartedActivity returns the one that the click started.
        assertEquals(CreateStreamActivity::class.java.name, shadowOf(feed).nextStartedActivity.component?.className)
    }

    @Test
    fun allTabWithThePhotolineShowsTheActivityTabsPage() {
        // Both settings are enabled here, which is the case where ALL resolves to the page with
        // the photoline.
        val component = signIn(server)
        component.appSettingsProvider.get().setDeveloperSettingVariant(DeveloperSetting.STREAMS_ENABLED, DeveloperSettingVariant.ENABLE)
        component.appSettingsProvider.get().setDeveloperSettingVariant(DeveloperSetting.PHOTOLINE_ENABLED, DeveloperSettingVariant.ENABLE)

        val state = server.state
        val boris = state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        state.tx {
            val photo = StoredPhoto(state.nextId(), boris.id, state.defaultAlbum(boris.id).id, ByteArray(1), "image/jpeg")
            state.photos[photo.id] = photo
            // The post refers to Boris's photo by id, so the photo is stored first within the same
            // transaction.
            state.photoline += PhotolineEntry(state.nextId(), boris.id, photo.id, "Hi all")
        }

        val feed = Robolectric.buildActivity(FeedActivity::class.java, FeedActivity.FeedScreen(FeedTab.ALL).getIntent(app)).setup().get()

        waitFor("the photoline page") {
            feed.supportFragmentManager.findFragmentByTag(VivacityFragment.TAG)?.view?.findViewById<RecyclerView>(R.id.vivacity_list)
        }
        // With the photoline on, no stream list fragment is added at all.
        assertNull(feed.supportFragmentManager.findFragmentByTag(StreamListFragment.getTag()))
        val page = feed.supportFragmentManager.findFragmentByTag(VivacityFragment.TAG) as VivacityFragment
        // The posts arrive after the page is shown, so this waits for the first entry of the view
        // model's list.
        val post = waitFor("the stand-in's post") { page.vivacityViewModel.photolineList.value?.firstOrNull() }
        // Compares the message and the author together as one pair; the author's anketaId is the
        // server id narrowed to Int.
        assertEquals("Hi all" to boris.id.toInt(), post.photolineMessage to post.user.anketaId)
    }
}
