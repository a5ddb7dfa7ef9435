package ru.lorrevio.client.v3.ui.visitors

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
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
}
