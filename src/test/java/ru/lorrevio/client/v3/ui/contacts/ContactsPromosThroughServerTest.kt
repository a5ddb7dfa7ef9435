package ru.lorrevio.client.v3.ui.contacts

import android.os.Looper
import java.time.Duration
import java.time.LocalDate
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.Contact as ServerContact
import ru.lorrevio.backend.Message as ServerMessage
import ru.lorrevio.client.FromTheLauncher
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.bottomMenu
import ru.lorrevio.client.SignedInThroughServer.composeRoots
import ru.lorrevio.client.SignedInThroughServer.openTab
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.v2.view.menu.BottomMenuItem
import ru.lorrevio.client.v2.view.showcase.ShowcaseActivity
import ru.lorrevio.client.v3.ui.encounters.EncountersFragment
import ru.lorrevio.client.v3.ui.search.SearchFragment

/**
 * The contacts tab's VIP promo (placed among 16 contacts for an account that is not VIP, with the photoline's), from
 * the launcher: its button opens the VIP showcase. The empty tab's stub: its encounters and search buttons switch the
 * bottom menu to those tabs, no other screen started.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class ContactsPromosThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theVipPromoOpensTheVipShowcase() {
        signIn(server)
        val state = server.state
        val anna = state.findByLogin("anna@example.org")!!
        val others = (1..16).map { state.createAccount("man$it@example.org", "secret34", "Man$it", "M", LocalDate.of(1990, 1, 2)) }
        state.tx { others.forEach { state.contacts += ServerContact(anna.id, it.id, null); state.messages += ServerMessage(state.nextId(), it.id, anna.id, "Hi") } }
        val host = FromTheLauncher.launch()
        openTab(host, BottomMenuItem.CONTACTS, ContactsFragment::class.java)
        val label = host.getString(R.string.dialog_promo_vip_positive_button_label)
        FromTheLauncher.waitForNode(host, label)
        // The screens started so far (the list may offer the photo upload first) are left; a user's pause before the tap.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        generateSequence { app.nextStartedActivity }.count()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        FromTheLauncher.tap(host, label)
        val showcase = waitFor("the VIP showcase") { generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == ShowcaseActivity::class.java.name } }
        // The VIP showcase (ShowcaseActivity's VIP type) at the VIP status promo.
        assertEquals(listOf(1, 9), listOf(ShowcaseActivity.EXTRA_SHOWCASE_TYPE, ShowcaseActivity.EXTRA_PROMO_TYPE).map { showcase.getIntExtra(it, -1) })
    }

    @Test
    fun theEmptyTabsButtonsSwitchTheBottomMenu() {
        signIn(server)
        val host = FromTheLauncher.launch()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        for ((label, tab) in listOf(R.string.app_menu_encounters to EncountersFragment::class.java, R.string.app_menu_search to SearchFragment::class.java)) {
            val contacts = openTab(host, BottomMenuItem.CONTACTS, ContactsFragment::class.java)
            generateSequence { app.nextStartedActivity }.count()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            // The stub's button (the bottom menu's item has the same word): a node of the tab's own screen.
            waitFor(host.getString(label)) {
                FromTheLauncher.nodes(host)
                composeRoots(contacts.view).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
                    .lastOrNull { SemanticsActions.OnClick in it.config && host.getString(label) in FromTheLauncher.label(it) }
            }.config[SemanticsActions.OnClick].action!!.invoke()
            val menu = bottomMenu(host)
            waitFor("the ${tab.simpleName} tab") { menu.childFragmentManager.fragments.lastOrNull { it.isVisible && it.isResumed }?.takeIf { tab.isInstance(it) } }
            assertEquals(null, app.nextStartedActivity?.component?.className)
        }
    }
}
