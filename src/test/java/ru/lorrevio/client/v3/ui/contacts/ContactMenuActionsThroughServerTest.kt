/*
 * Drives the contact menu end to end against the backend. Four accounts become Anna's contacts,
 * each with one message to her. The launcher's activity is started, the splash is passed, and the
 * contacts tab is opened by its test tag. Each step long-presses a row, taps a menu item found by
 * the label resource of its action, then polls the server state until the effect shows. Node
 * lookup gathers every Compose root in the window and in fragment views, draws each one, and
 * flattens its semantics.
 */
package ru.lorrevio.client.v3.ui.contacts

import android.app.Activity
import android.content.Intent
import android.graphics.Canvas
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.Contact as ServerContact
import ru.lorrevio.backend.Message as ServerMessage
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.v3.ui.complain.ComplaintBottomSheetFragment
import ru.lorrevio.client.v3.ui.navigation.NavigationHostActivity
import ru.lorrevio.client.v3.ui.splash.SplashAnimationActivity
import java.time.LocalDate

/**
 * The contact menu as a user opens it: from the launcher, the bottom menu's contacts tab, a long press on a row.
 * Each item does what it names on the stand-in: favourite, mute and mark read (Boris), block (Vera), complaint
 * and block (Gleb), delete (Dima, whose row then leaves the list).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class ContactMenuActionsThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    /**
     * Read on each use.
     */
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /**
     * Collects Compose roots depth-first. The search stops at the first root on each branch. Null
     * or plain views give an empty list.
     */
    private fun roots(v: View?): List<ViewRootForTest> = (v as? ViewRootForTest)?.let { listOf(it) }
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } }.orEmpty()

    /**
     * Views of the fragments and, recursively, of their child fragments. Fragments without a view
     * add nothing.
     */
    private fun fragmentViews(fragments: List<Fragment>): List<View> =
        fragments.flatMap { listOfNotNull(it.view) + fragmentViews(it.childFragmentManager.fragments) }

    /** The shown Compose nodes of the host's window and fragments (each root drawn first, so that it is laid out). */
    private fun nodes(host: FragmentActivity): List<SemanticsNode> =
        (roots(host.window.decorView) + fragmentViews(host.supportFragmentManager.fragments).flatMap { roots(it) }).distinct()
            .filter { (it as View).isShown }
            .flatMap { root -> runCatching { (root as View).draw(Canvas()) }; nodes(root.semanticsOwner.unmergedRootSemanticsNode) }

    /**
     * An empty list when the node has no Text.
     */
    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** The last shown node with [text] (the one on top: the menu, the sheet), once its clickable holder is enabled. */
    private fun withText(host: FragmentActivity, text: String) = waitFor("\"$text\"") {
        // Nodes with no clickable ancestor pass the check, because the null from ?. is not true.
        nodes(host).lastOrNull { n -> texts(n).any { it == text } &&
            generateSequence(n) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config }?.config?.contains(SemanticsProperties.Disabled) != true }
    }

    /**
     * Walks up from the node to the first holder of the action. It throws if no ancestor has it.
     */
    private fun act(node: SemanticsNode, action: androidx.compose.ui.semantics.SemanticsPropertyKey<androidx.compose.ui.semantics.AccessibilityAction<() -> Boolean>>) =
        generateSequence(node) { it.parent }.first { action in it.config }.config[action].action!!.invoke()

    /** The row of [name] in the contacts list, or null while the list does not show it. */
    private fun row(host: FragmentActivity, name: String) = nodes(host).firstOrNull { n ->
        SemanticsActions.OnLongClick in n.config && nodes(n).any { c -> texts(c).any { it.startsWith(name) } }
    }

    /** A long press on the row of [name], then a tap on the menu's [item]. */
    private fun choose(host: FragmentActivity, name: String, item: Int) {
        // The row is waited for, since the list may still be loading or redrawing after the last
        // action.
        act(waitFor("the row of $name") { row(host, name) }, SemanticsActions.OnLongClick)
        act(withText(host, app.getString(item)), SemanticsActions.OnClick)
    }

    /**
     * Throws if the server has no contact record for the pair.
     */
    private fun contactOf(owner: Long, other: Long) = server.state.findContact(owner, other)!!

    @Test
    fun eachMenuItemDoesWhatItNames() {
        signIn(server)
        val state = server.state
        val anna = state.findByLogin("anna@example.org")!!
        val born = LocalDate.of(1990, 1, 2)
        // Four accounts with the same password and birth date, in this order.
        val (boris, vera, gleb, dima) = listOf("Boris", "Vera", "Gleb", "Dima").map { name ->
            state.createAccount("${name.lowercase()}@example.org", "secret34", name, "M", born)
        }
        // A contact owned by Anna and one message to her from each account, so every one gets a
        // row with a text.
        state.tx {
            listOf(boris, vera, gleb, dima).forEach {
                state.contacts += ServerContact(anna.id, it.id, null)
                state.messages += ServerMessage(state.nextId(), it.id, anna.id, "Hello from ${it.name}")
            }
        }
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // The app's launch intent, so start-up follows the launcher's path.
        val host = Robolectric.buildActivity(NavigationHostActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // Sends the splash's border broadcast only when the host started the splash activity.
        if (shadowOf(host).nextStartedActivity?.component?.className == SplashAnimationActivity::class.java.name) {
            LocalBroadcastManager.getInstance(host).sendBroadcast(Intent("SPLASH_ANIMATION_BORDER_ACTION"))
        }
        // The tab is found by its test tag, not its text.
        act(waitFor("the contacts tab") {
            nodes(host).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "bottomNavigationItem_contacts" }
        }, SemanticsActions.OnClick)

        // Each item is found by the text resource of the action it stands for. The server is then
        // polled for the matching flag.
        choose(host, "Boris", ContactContextActionVo.ToggleFavourite(false).textResId)
        waitFor("Boris a favourite") { contactOf(anna.id, boris.id).favourite.takeIf { it } }
        choose(host, "Boris", ContactContextActionVo.ToggleMute(false).textResId)
        waitFor("Boris muted") { contactOf(anna.id, boris.id).muted.takeIf { it } }
        choose(host, "Boris", ContactContextActionVo.ToggleRead(true).textResId)
        // Every one of Boris's messages must be marked read.
        waitFor("Boris's message read") { state.tx { state.messages.filter { it.fromId == boris.id } }.takeIf { m -> m.all { it.read } } }

        choose(host, "Vera", ContactContextActionVo.Block.textResId)
        waitFor("Vera blocked") { state.blocks(anna.id, vera.id).takeIf { it } }

        // The complaint sheet that the item opens: a type, its reason, then the sheet's send (its block button).
        choose(host, "Gleb", R.string.complaint_and_block)
        // The sheet is looked up in the host's own fragment manager and must have a view.
        val sheet = waitFor("the complaint sheet") {
            host.supportFragmentManager.fragments.firstOrNull { it is ComplaintBottomSheetFragment && it.view != null }
        }
        // Type, next, reason, then the sheet's block button, in that order. Each is searched only
        // in the sheet's own roots, the last match taken.
        listOf("Messages", app.getString(R.string.button_next), "Insults", app.getString(R.string.profile_material_user_block_button)).forEach { text ->
            act(waitFor("\"$text\" on the sheet") {
                roots(sheet.view).flatMap { root -> runCatching { (root as View).draw(Canvas()) }; nodes(root.semanticsOwner.unmergedRootSemanticsNode) }
                    .lastOrNull { n -> texts(n).any { it == text } }
            }, SemanticsActions.OnClick)
            // Advances the main looper 500 ms between taps, so each step's work runs before the
            // next tap.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        }
        // The sheet's send must leave both a complaint from Anna about Gleb and a block.
        waitFor("Gleb's complaint") { state.tx { state.complaints.firstOrNull { it.fromId == anna.id && it.violatorId == gleb.id } } }
        waitFor("Gleb blocked") { state.blocks(anna.id, gleb.id).takeIf { it } }

        choose(host, "Dima", ContactContextActionVo.DeleteContact.textResId)
        // removedFrom is null until the contact is deleted on the server.
        waitFor("Dima removed") { contactOf(anna.id, dima.id).removedFrom }
        // Boris's row must still show, so the null for Dima means his row left the list, not that
        // the list is not showing.
        waitFor("Dima's row gone") { (row(host, "Dima") == null && row(host, "Boris") != null).takeIf { it } }
    }
}
