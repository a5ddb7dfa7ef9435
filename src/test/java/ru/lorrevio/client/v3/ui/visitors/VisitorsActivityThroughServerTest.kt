package ru.lorrevio.client.v3.ui.visitors

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.Visit
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.SignedInThroughServer.waitForText
import java.time.LocalDate

/**
 * The visitors list, opened with the intent Navigator's visitors item starts (IntentFactory.getVisitorsIntent):
 * its paging interactor loads the account's visitors from the stand-in, and the list's presenter shows the
 * visitor in place of the empty list's stub. The list's presenter starts the promo load: its options hold the
 * account's place in search (ContactsController.getPlaceInSearch) and the invitation text from the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class VisitorsActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun showsTheAccountsVisitor() {
        val component = signIn(server)
        val state = server.state
        val boris = state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        state.tx { state.visits.add(Visit(boris.id, state.findByLogin("anna@example.org")!!.id)) }
        // Vera, seen later than Anna, comes before her among the women: Anna's place in search is 2.
        state.createAccount("vera@example.org", "secret56", "Vera", "F", LocalDate.of(1992, 3, 4)).lastSeen = Long.MAX_VALUE
        val intent = component.intentFactoryProvider.get().getVisitorsIntent()
        val activity = Robolectric.buildActivity(VisitorsActivity::class.java, intent).setup().get()

        val list = waitFor("the list") { activity.findViewById<RecyclerView>(R.id.visitors_list) }
        waitForText(list, "Boris")
        assertEquals(View.GONE, activity.findViewById<View>(R.id.visitors_stub).visibility)
        val options = waitFor("the promo options") { activity.viewModel.promoOptions.value }
        assertEquals(2, options.placeInSearch)
        assertTrue(options.invitationMessage!!.startsWith("Anna invites you"))
    }

    @Test
    fun showsTheVisitDateOfVisitorsListedBelowDeletedOnes() {
        val component = signIn(server)
        val state = server.state
        val anna = state.findByLogin("anna@example.org")!!
        val now = System.currentTimeMillis()
        // The newest eight visitors have deleted their profiles; the eight before them have not. Scrolling down
        // binds the older visitors' rows on the rows that showed the deleted ones.
        (1..16).forEach { i ->
            val visitor = state.createAccount("visitor$i@example.org", "secret$i", "Visitor$i", "M", LocalDate.of(1990, 1, 2))
            visitor.deleted = i > 8
            state.tx { state.visits.add(Visit(visitor.id, anna.id, now - (20 - i) * 60_000L)) }
        }
        val intent = component.intentFactoryProvider.get().getVisitorsIntent()
        val activity = Robolectric.buildActivity(VisitorsActivity::class.java, intent).setup().get()

        val list = waitFor("the list") { activity.findViewById<RecyclerView>(R.id.visitors_list) }
        waitFor("the deleted visitors") { list.adapter?.itemCount?.takeIf { it >= 16 } }
        while (list.canScrollVertically(1)) {
            list.scrollBy(0, 40)
            shadowOf(Looper.getMainLooper()).idle()
        }
        waitForText(list, "Visitor1")
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
            .filter { it.findViewById<View>(R.id.user_info)?.visibility == View.VISIBLE }
        assertTrue(rows.isNotEmpty())
        rows.forEach { assertEquals(View.VISIBLE, it.findViewById<View>(R.id.hit_info).visibility) }
    }
}
