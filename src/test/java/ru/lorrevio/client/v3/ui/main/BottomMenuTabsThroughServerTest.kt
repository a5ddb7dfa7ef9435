/*
 * Tests open one bottom-menu tab of NavigationHostActivity and wait for the server's data on it.
 * openTab turns animations off, starts the host from the Events navigation intent, and sends the
 * splash broadcast if a splash was started. It then waits for the shown bottom menu, selects the
 * tab through the menu's BottomMenuPresenter and returns the tab's fragment once it has a view.
 * waitForTexts then draws the tab again and again and reads its Compose semantics tree until every
 * wanted string is part of some shown text. Each test signs in and seeds the server before it
 * opens the tab, so the data is already there when the tab loads.
 */
package ru.lorrevio.client.v3.ui.main

import android.content.Intent
import android.graphics.Canvas
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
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
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.v2.view.menu.BottomMenuItem
import ru.lorrevio.client.v2.view.menu.BottomMenuPresenter
import ru.lorrevio.client.v3.ui.account.AccountFragment
import ru.lorrevio.client.v3.ui.contacts.ContactsFragment
import ru.lorrevio.client.v3.ui.navigation.NavigationHostActivity
import ru.lorrevio.client.v3.ui.splash.SplashAnimationActivity
import unnamed.NavigationIntents
import java.time.LocalDate

/**
 * The main navigation host's CONTACTS and ACCOUNT tabs: the host opened as an events push opens it, then the bottom
 * menu's tab chosen as its click chooses it (BottomMenuPresenter.selectItem); the tab's fragment, injected by the host's
 * injector, draws the stand-in's data: the account's contact, and the signed-in account's name and about-me.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class BottomMenuTabsThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    /**
     * Flattens the semantics tree depth-first, each node before its children.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /**
     * Returns the first Compose root found depth-first, or null when there is none yet, which
     * keeps waitForTexts polling.
     */
    private fun composeRoot(view: View?): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    /**
     * Contents of editable fields are counted as well as plain text, so a value shown in an input
     * still matches.
     */
    private fun texts(node: SemanticsNode) = listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun <T : Fragment> openTab(item: BottomMenuItem, type: Class<T>): T {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Animations off: the loaders' PathEasing needs a native library the JVM lacks (as AccountEventsThroughServerTest).
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val intent = NavigationIntents(app, app.packageName).openNavigationUri(NavigationUri.Events)
        val host = Robolectric.buildActivity(NavigationHostActivity::class.java, intent).setup().get()
        // Robolectric does not run the splash activity, so the test sends its
        // SPLASH_ANIMATION_BORDER_ACTION broadcast itself; when no splash was started, nothing is
        // sent.
        if (shadowOf(host).nextStartedActivity?.component?.className == SplashAnimationActivity::class.java.name) {
            LocalBroadcastManager.getInstance(host).sendBroadcast(Intent("SPLASH_ANIMATION_BORDER_ACTION"))
        }
        val menu = waitFor("the bottom menu") {
            host.supportFragmentManager.fragments.filterIsInstance<BottomMenuFragment>().firstOrNull()?.takeIf { it.view?.isShown == true }
        }
        // ViewModelProvider on the menu returns the presenter that the menu fragment itself uses,
        // so selectItem acts like a tab click.
        ViewModelProvider(menu)[BottomMenuPresenter::class.java].selectItem(item)
        // The tab's fragment is a child of the menu fragment, not of the host.
        return waitFor("the $item tab") { menu.childFragmentManager.fragments.filterIsInstance(type).firstOrNull()?.takeIf { it.view != null } }
    }

    /** Each step draws the tab, so Compose lays out what its loaded data adds. */
    private fun waitForTexts(tab: Fragment, vararg wanted: String) = waitFor("${wanted.toList()} on the tab") {
        // A failing draw is ignored, so one bad frame does not end the wait.
        runCatching { tab.requireView().draw(Canvas()) }
        // Matching is by substring: "Anna" also matches a longer line such as "Anna, 30".
        composeRoot(tab.view)?.let { root -> nodes(root.semanticsOwner.unmergedRootSemanticsNode).flatMap { texts(it) } }
            ?.takeIf { shown -> wanted.all { w -> shown.any { w in it } } }
    }

    @Test
    fun theContactsTabShowsTheAccountsContact() {
        signIn(server)
        val state = server.state
        val anna = state.findByLogin("anna@example.org")!!
        val boris = state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        state.tx {
            // Boris is added as Anna's contact, with one message from him to her.
            state.contacts += ServerContact(anna.id, boris.id, null)
            state.messages += ServerMessage(state.nextId(), boris.id, anna.id, "Hello")
        }
        waitForTexts(openTab(BottomMenuItem.CONTACTS, ContactsFragment::class.java), "Boris")
    }

    @Test
    fun theAccountTabShowsTheSignedInAccount() {
        signIn(server)
        val anna = server.state.findByLogin("anna@example.org")!!
        // aboutMe is set so the tab has both the name and the about-me text to show.
        server.state.tx { anna.aboutMe = "Hiking" }
        waitForTexts(openTab(BottomMenuItem.ACCOUNT, AccountFragment::class.java), "Anna", "Hiking")
    }
}
