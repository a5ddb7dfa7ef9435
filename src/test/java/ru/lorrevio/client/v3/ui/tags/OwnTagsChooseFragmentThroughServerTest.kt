/*
 * Checks the own tags chooser against the backend. The signed-in account holds one interest
 * ("Travel") and another account holds a second one ("Music"), and the Compose screen must show
 * both as clickable. Choosing "Music" and saving must leave both on the account. A support host is
 * started from a rate-app uri, and the chooser is pushed onto it through the host's navigation
 * controller. The test then walks the screen's semantics tree, invokes OnClick actions directly
 * rather than sending touches, and polls the server's state until the saved set matches.
 */
package ru.lorrevio.client.v3.ui.tags

import android.content.Intent
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.v3.ui.navigation.SupportNavigationHostActivity

/**
 * The own tags chooser, pushed by a navigation host's router after signing in: it lists the own
 * tags and the popular ones from the stand-in, and a popular tag chosen and saved is kept there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class OwnTagsChooseFragmentThroughServerTest {

    /**
     * Each test instance gets its own backend, and stopServer stops it after the test.
     */
    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    /**
     * Flattens the tree depth-first, each node before its children's subtrees, so "first" below
     * means first in that order.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /**
     * Returns the first node that has a click action, is not marked Disabled and has a text entry
     * equal to the whole string; otherwise null, which keeps waitFor polling. It reads the merged
     * tree, where a clickable element's node can carry the text of the children merged into it.
     */
    private fun ViewRootForTest.clickable(text: String) = nodes(semanticsOwner.rootSemanticsNode).firstOrNull { node ->
        SemanticsActions.OnClick in node.config && SemanticsProperties.Disabled !in node.config &&
            node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == text }
    }

    @Test
    fun showsTheServersTagsAndSavesAChosenOne() {
        // signIn creates the account looked up on the next line.
        signIn(server)
        val me = server.state.findByLogin("anna@example.org")!!
        val state = server.state
        val boris = state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        // Both interests are stored in one transaction. "Travel" goes to Anna, while "Music" goes
        // only to Boris, so it can reach the screen only as another account's tag.
        state.tx {
            state.nextId().let { state.interests[it] = "Travel"; me.interestIds += it }
            state.nextId().let { state.interests[it] = "Music"; boris.interestIds += it }
        }
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // A support host as a push's uri starts it (here the rate prompt's); the chooser goes on top.
        val host = Robolectric.buildActivity(SupportNavigationHostActivity::class.java, Intent(app, SupportNavigationHostActivity::class.java)
            .setData(NavigationUri.RateApp(CoubstatEventSource.DIRECT).toUri())).setup().get()
        // The chooser is pushed only once the host's first screen is resumed, so it lands on top
        // of that screen.
        waitFor("the host's first screen") { host.supportFragmentManager.fragments.firstOrNull { it.isResumed } }
        // Navigating through the host's controller is what creates the chooser fragment polled for
        // below.
        host.navigationController.navigateTo(OwnTagsChooseFragment.OwnTagsChooseScreen())

        // Waits for the fragment to have a view, since the Compose root is looked up inside it.
        val screen = waitFor("the tags screen") {
            host.supportFragmentManager.fragments.firstOrNull { it is OwnTagsChooseFragment && it.view != null }
        }
        // The fragment's view is a ViewGroup whose first child is the Compose root; the casts
        // throw if the layout differs.
        val owner = (screen.view as ViewGroup).getChildAt(0) as ViewRootForTest
        // The own tag showing up means the screen's data has loaded.
        waitFor("the own tag") { owner.clickable("Travel") }
        waitFor("a popular tag") { owner.clickable("Music") }.config[SemanticsActions.OnClick].action!!.invoke()
        // Because clickable skips disabled nodes, this wait also covers the save button becoming
        // enabled after the choice.
        waitFor("the save button") { owner.clickable(app.getString(ru.lorrevio.client.R.string.button_save)) }
            .config[SemanticsActions.OnClick].action!!.invoke()

        // The names are resolved inside the transaction. takeIf yields null until the set is
        // exactly {"Travel", "Music"}, so waitFor keeps polling until the save reaches the server.
        waitFor("the saved tags") { state.tx { me.interestIds.map { state.interests[it] }.toSet() }.takeIf { it == setOf("Travel", "Music") } }
    }
}
