package ru.lorrevio.client.v3.ui.popularity

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.FeaturedPhoto
import ru.lorrevio.backend.StoredPhoto
import ru.lorrevio.backend.Visit
import ru.lorrevio.backend.Vote
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.shownTexts
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.SignedInThroughServer.waitForText
import ru.lorrevio.client.v3.ui.featurephoto.FeatureRatioActivity
import ru.lorrevio.client.v3.ui.featurephoto.FeaturePhotoListFragment
import java.time.LocalDate

/**
 * The popularity screen, opened through the app's IntentFactory: the stand-in counts the
 * account's visits and likes of the last day and week, and the day and week pages show them.
 */
@RunWith(RobolectricTestRunner::class)
class PopularityActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun showsTheDailyAndWeeklyHits() {
        val component = signIn(server)
        val state = server.state
        val me = state.findByLogin("anna@example.org")!!
        val boris = state.createAccount("boris@example.org", "secret12", "Boris", "M", LocalDate.of(1993, 2, 1))
        state.tx {
            state.visits.add(Visit(boris.id, me.id))
            state.visits.add(Visit(boris.id, me.id, System.currentTimeMillis() - 3 * 24 * 3600_000L))
            state.votes.add(Vote(boris.id, me.id, true))
        }
        val intent = component.intentFactoryProvider.get().getPopularityIntent()
        val activity = Robolectric.buildActivity(PopularityActivity::class.java, intent).setup().get()
        val root = activity.window.decorView

        val visits = activity.getString(R.string.statistics_hitlist)
        waitForText(root, visits)
        val texts = shownTexts(root)
        // The day page, then the week page (the pager keeps both): each row's name, then its count.
        assertEquals("1", texts[texts.indexOf(visits) + 1])
        assertEquals("2", texts[texts.lastIndexOf(visits) + 1])
        val likes = activity.getString(R.string.statistics_photolike)
        assertEquals("1", texts[texts.lastIndexOf(likes) + 1])
    }

    /**
     * The featured photos list (FeaturePhotoListFragment): nothing adds it to a screen, and its injector is the
     * popularity screen's, so the test adds it there. A featured photo whose showings are all done is archived:
     * its card shows, it leaves the server's featured list, and its ratio opens the ratio screen.
     */
    @Test
    fun theFeaturedListArchivesAnEndedPhotoAndOpensItsRatio() {
        val component = signIn(server)
        val state = server.state
        val me = state.findByLogin("anna@example.org")!!
        val boris = state.createAccount("boris@example.org", "secret12", "Boris", "M", LocalDate.of(1993, 2, 1))
        val photo = state.tx { StoredPhoto(state.nextId(), me.id, state.defaultAlbum(me.id).id, ByteArray(1), "image/jpeg").also { state.photos[it.id] = it } }
        state.tx {
            state.featuredPhotos[photo.id] = FeaturedPhoto(photo.id, 40).apply { impressionsDone = 40 }
            // Shown twice in encounters: 40 featured showings are 20 times that.
            repeat(2) { state.votes.add(Vote(boris.id, me.id, true).apply { photoId = photo.id }) }
        }
        val activity = Robolectric.buildActivity(PopularityActivity::class.java, component.intentFactoryProvider.get().getPopularityIntent()).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, FeaturePhotoListFragment.newInstance()).commitNow()

        waitForText(activity.window.decorView, activity.getString(R.string.feature_photo_status_inactive))
        val ratio = waitFor("the ratio screen") { shadowOf(activity).nextStartedActivity }
        assertEquals(FeatureRatioActivity::class.java.name, ratio.component?.className)
        assertEquals(20.0, ratio.getDoubleExtra("feature_ratio", 0.0), 0.0)
        assertFalse(state.tx { photo.id in state.featuredPhotos })
    }
}
