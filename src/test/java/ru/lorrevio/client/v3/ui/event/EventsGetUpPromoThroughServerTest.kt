package ru.lorrevio.client.v3.ui.event

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.After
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
import ru.lorrevio.client.SignedInThroughServer.waitForText
import ru.lorrevio.client.v2.view.menu.BottomMenuItem
import ru.lorrevio.client.v3.ui.showcase.GetUpShowcaseActivity
import java.time.Duration
import java.time.LocalDate

/**
 * The events tab with 30 visitors holds the raise promo (among the first 29 places); its button opens the raise showcase,
 * which offers the raise of an account with a photo.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class EventsGetUpPromoThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theGetUpPromoOpensItsShowcase() {
        signIn(server)
        val state = server.state
        val anna = state.findByLogin("anna@example.org")!!
        val visitors = (1..30).map { state.createAccount("man$it@example.org", "secret34", "Man$it", "M", LocalDate.of(1990, 1, 2)) }
        state.tx {
            StoredPhoto(state.nextId(), anna.id, state.defaultAlbum(anna.id).id, ByteArray(1), "image/jpeg").also { state.photos[it.id] = it }
            visitors.forEach { state.visits.add(Visit(it.id, anna.id)) }
        }
        val host = FromTheLauncher.launch()
        openTab(host, BottomMenuItem.ACCOUNT_EVENTS, AccountEventsFragment::class.java)
        val button = host.getString(R.string.events_promo_get_up_button_text)
        // The visitors shown (the list may keep its place on a promo that came before them, above Man1).
        FromTheLauncher.waitForNode(host, "Man1")
        // Scrolled down (the list's own scroll, as a swipe) until the promo shows.
        waitFor("the raise promo") {
            val nodes = FromTheLauncher.nodes(host)
            nodes.firstOrNull { button in FromTheLauncher.label(it) }
                ?: null.also { nodes.firstOrNull { SemanticsProperties.VerticalScrollAxisRange in it.config }?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, 300f) }
        }
        // A user's pause: the app's buttons drop a tap within 500 ms of the last (the tab's).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        FromTheLauncher.tap(host, button)
        val showcase = FromTheLauncher.started("the raise showcase") as GetUpShowcaseActivity
        // Anna has a photo, so she may be raised: the showcase offers the stand-in's raise.
        waitForText(showcase.window.decorView, showcase.getString(R.string.get_up_profile))
        // Her place in search (the only one with a photo, so first) and the stand-in's price of 30 coins.
        waitForText(showcase.window.decorView, "Get up place text 1")
        waitForText(showcase.window.decorView, "Get up showcase description priced 30")
    }
}
