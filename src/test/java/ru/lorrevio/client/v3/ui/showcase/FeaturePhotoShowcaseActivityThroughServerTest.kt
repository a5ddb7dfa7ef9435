package ru.lorrevio.client.v3.ui.showcase

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.StoredPhoto
import ru.lorrevio.backend.Visit
import ru.lorrevio.client.FromTheLauncher
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.openTab
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.v2.view.menu.BottomMenuItem
import ru.lorrevio.client.v3.ui.event.AccountEventsFragment
import java.time.Duration
import java.time.LocalDate

/**
 * The featured-photo showcase, from the events tab's promo (30 visitors give the tab its promos): the own photos and
 * the packs sold for coins (the stand-in's ratings/featured_photos/showcase/). A finger's tap on the second photo and
 * on the first pack (the second is chosen at the start) marks them, and the buy features that photo with that pack's
 * showings, paid from the balance. Without a photo only the load error shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class FeaturePhotoShowcaseActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    /** Anna with [photos] photos and 100 coins, from the launcher: the events tab's featured-photo promo opens its showcase. */
    private fun openShowcase(photos: Int): Pair<FeaturePhotoShowcaseActivity, List<StoredPhoto>> {
        signIn(server)
        val state = server.state
        val anna = state.findByLogin("anna@example.org")!!
        val visitors = (1..30).map { state.createAccount("man$it@example.org", "secret34", "Man$it", "M", LocalDate.of(1990, 1, 2)) }
        val stored = state.tx {
            anna.balance = 100f
            visitors.forEach { state.visits.add(Visit(it.id, anna.id)) }
            (1..photos).map { StoredPhoto(state.nextId(), anna.id, state.defaultAlbum(anna.id).id, ByteArray(1), "image/jpeg").also { p -> state.photos[p.id] = p } }
        }
        val host = FromTheLauncher.launch()
        openTab(host, BottomMenuItem.ACCOUNT_EVENTS, AccountEventsFragment::class.java)
        val button = host.getString(R.string.activate_featured_shows)
        FromTheLauncher.waitForNode(host, "Man1")
        waitFor("the featured-photo promo") {
            val nodes = FromTheLauncher.nodes(host)
            nodes.firstOrNull { button in FromTheLauncher.label(it) }
                ?: null.also { nodes.firstOrNull { SemanticsProperties.VerticalScrollAxisRange in it.config }?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, 300f) }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        FromTheLauncher.tap(host, button)
        return FromTheLauncher.started("the featured-photo showcase") as FeaturePhotoShowcaseActivity to stored
    }

    @Test
    fun theTappedPhotoAndPackAreMarkedAndBought() {
        val (showcase, photos) = openShowcase(2)
        val state = server.state
        val anna = state.findByLogin("anna@example.org")!!

        fun items(id: Int) = waitFor("the items of ${showcase.resources.getResourceEntryName(id)}") {
            showcase.findViewById<RecyclerView>(id)?.takeIf { it.isShown && it.childCount >= 2 }
                ?.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
        }
        val packs = items(R.id.packs_container)
        assertEquals(3, packs.size)
        assertTrue(packs[1].isSelected)
        tap(showcase, items(R.id.photos_container)[1])
        tap(showcase, packs[0])
        assertTrue(items(R.id.photos_container)[1].isSelected)
        assertFalse(items(R.id.photos_container)[0].isSelected)
        assertTrue(items(R.id.packs_container)[0].isSelected)
        assertFalse(items(R.id.packs_container)[1].isSelected)

        tap(showcase, showcase.findViewById(R.id.get_btn))
        // The second photo, featured for the first pack's 100 showings, paid with its 30 coins.
        val featured = waitFor("the featured photo") { state.tx { state.featuredPhotos.values.firstOrNull() } }
        assertEquals(photos[1].id, featured.photoId)
        assertEquals(100, featured.impressionsTotal)
        assertEquals(70f, state.tx { anna.balance })
    }

    /** Without a photo to feature the showcase shows its load error, and nothing of the offer beside it. */
    @Test
    fun withoutAPhotoOnlyTheErrorShows() {
        val (showcase, _) = openShowcase(0)
        waitFor("the load error") { showcase.findViewById<View>(R.id.error_tv)?.takeIf { it.isShown } }
        listOf(R.id.description, R.id.photos_container, R.id.packs_container, R.id.get_btn).forEach {
            assertFalse(showcase.resources.getResourceEntryName(it), showcase.findViewById<View>(it).isShown)
        }
    }

    /** A finger's tap in the middle of what view shows, sent to the screen's window as a touch is. */
    private fun tap(a: Activity, view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val down = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0).also { a.window.decorView.dispatchTouchEvent(it) }.recycle()
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
