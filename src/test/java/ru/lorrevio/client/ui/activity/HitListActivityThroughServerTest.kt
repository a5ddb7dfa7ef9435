/*
 * Opens HitListActivity on its HITLIST page against a signed-in BackendServer whose state holds
 * visits to anna. The screen's started HitList request is run on DataService by hand, and the test
 * then checks what the list shows. One test finds the single visitor through the MambaProfile tags
 * on the shown views. The other seeds 31 timed visits and waits for a page of 30. It then scrolls
 * to the end, runs the next-page request the list starts, and checks all 31 ids in order.
 */
package ru.lorrevio.client.ui.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import ru.lorrevio.client.ui.activity.OldApiThroughServer.runRequest
import ru.lorrevio.client.ui.activity.OldApiThroughServer.signIn
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.Visit
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.SignedInThroughServer.waitForText
import ru.lorrevio.client.api.method.HitListMethod
import ru.lorrevio.client.model.MambaProfile
import ru.lorrevio.client.service.DataService
import ru.lorrevio.client.ui.adapter.HitListAdapter
import ru.lorrevio.client.ui.fragment.HitListFragment
import java.time.LocalDate

/**
 * The visitors screen, opened as the menu's visitors item opens it (MambaActivity): its list
 * fragment asks DataService for the old API's HitList on the stand-in and shows the visitor.
 */
@RunWith(RobolectricTestRunner::class)
class HitListActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    /**
     * Walks the view tree depth first, a view's own tag before its children's, collecting every
     * tag that is a MambaProfile; a view that is not a group adds only its own tag, if any.
     */
    private fun profiles(v: View): List<MambaProfile> = listOfNotNull(v.tag as? MambaProfile) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { profiles(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun showsTheVisitor() {
        signIn(server)
        val state = server.state
        val visitor = state.createAccount("boris@example.org", "secret12", "Boris", "M", LocalDate.of(1990, 1, 2))
        // A Visit from boris to anna, added inside state.tx; anna's account exists because signIn
        // made it.
        state.tx { state.visits.add(Visit(visitor.id, state.findByLogin("anna@example.org")!!.id)) }

        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = Intent(context, HitListActivity::class.java)
            .putExtra("EXTRA_VISITORS_PAGER_SCREEN", HitListActivity.PagerScreen.HITLIST.name)
        val activity = Robolectric.buildActivity(HitListActivity::class.java, intent).setup().get()
        runRequest(activity, HitListMethod.ACTION)

        val root = activity.window.decorView
        waitForText(root, "Boris")
        // waitForText alone would match any view with that text; the tagged profile shows it is
        // the created account.
        val shown = waitFor("the visitor") { profiles(root).firstOrNull() }
        assertEquals(visitor.id.toInt() to "Boris", shown.userId to shown.name)
    }

    @Test
    fun pagesOnToTheLastVisitor() {
        signIn(server)
        val state = server.state
        val me = state.findByLogin("anna@example.org")!!.id
        // Visitor n's visit is stamped now - n * 1000 ms: visitor 1 is newest at 1 s ago, visitor
        // 31 oldest at 31 s ago.
        val now = System.currentTimeMillis()
        // 31 visitors, newest first: a full page of 30, then one more.
        val visitors = (1..31).map { n ->
            state.createAccount("visitor$n@example.org", "secret12", "Visitor $n", "M", LocalDate.of(1990, 1, 2))
                .also { v -> state.tx { state.visits.add(Visit(v.id, me, now - n * 1000L)) } }
        }

        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = Intent(context, HitListActivity::class.java)
            .putExtra("EXTRA_VISITORS_PAGER_SCREEN", HitListActivity.PagerScreen.HITLIST.name)
        // The controller is kept so the activity can be taken down at the end.
        val screen = Robolectric.buildActivity(HitListActivity::class.java, intent).setup()
        val activity = screen.get()
        runRequest(activity, HitListMethod.ACTION)

        val list = activity.supportFragmentManager.fragments.first { it is HitListFragment }
            .requireView().findViewById<ListView>(R.id.list)
        // Flattens the users of every adapter item into one id list; an item whose users are null
        // adds none.
        fun shownIds() = (list.adapter as HitListAdapter).items.flatMap { it.users ?: emptyList() }.map { it.userId }
        // Exactly 30 ids means the first page is in and the next has not yet been added.
        waitFor("the first page") { shownIds().takeIf { it.size == 30 } }
        // Scrolling to the end shows the load-more row, which asks for the next page.
        list.setSelection(list.adapter.count - 1)
        val next = waitFor("the next page's request") {
            // Every call pops one started intent, so services with other actions are consumed and
            // dropped until a HitList request appears.
            shadowOf(activity).nextStartedService?.takeIf { it.action == HitListMethod.ACTION }
        }
        Robolectric.buildService(DataService::class.java, next).create().startCommand(0, 1)

        // Any growth past 30 ends the wait; the assert below then checks the exact list.
        val shown = waitFor("the last visitor") { shownIds().takeIf { it.size > 30 } }
        // Newest first by the stamps above, so the expected order is visitor 1 through 31, the
        // order they were created in.
        assertEquals(visitors.map { it.id.toInt() }, shown)
        // Closed, so its list stops listening for the visitors' answers of the tests after it.
        screen.pause().stop().destroy()
    }
}
