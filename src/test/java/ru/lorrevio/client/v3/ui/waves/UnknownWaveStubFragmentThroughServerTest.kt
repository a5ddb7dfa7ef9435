/*
 * Signs in against a local BackendServer, then builds the navigation host with a wave-search URI
 * as its intent data and polls until the unknown-wave stub fragment is resumed and has a view. The
 * stub's Compose content is reached through ViewRootForTest, and its unmerged semantics tree is
 * searched for exact texts, each lookup polled through waitFor so loading and composition can
 * finish first.
 */
package ru.lorrevio.client.v3.ui.waves

import android.content.Intent
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.v3.ui.navigation.SupportNavigationHostActivity
import unnamed.UnknownWaveStubFragment

/**
 * A wave link whose alias the app does not know (NavigationUri.WaveSearch, as a push or link opens
 * it) shows the unknown wave's stub after signing in, with its one action.
 */
@RunWith(RobolectricTestRunner::class)
class UnknownWaveStubFragmentThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    /**
     * Pre-order flattening: the node itself, then each child's whole subtree, so a text nested at
     * any depth of the unmerged tree is found.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    @Test
    fun anUnknownAliasShowsTheStub() {
        signIn(server)
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = Intent(app, SupportNavigationHostActivity::class.java)
            .setData(NavigationUri.WaveSearch("no_such_wave").toUri())
        val host = Robolectric.buildActivity(SupportNavigationHostActivity::class.java, intent).setup().get()

        val stub = waitFor("the stub") {
            host.supportFragmentManager.fragments.firstOrNull { it is UnknownWaveStubFragment && it.isResumed }?.view
        }
        // The stub's view is either the Compose root itself or a ViewGroup whose first child is;
        // any other shape fails here with a ClassCastException.
        val owner = (stub as? ViewRootForTest) ?: (stub as ViewGroup).getChildAt(0) as ViewRootForTest
        fun shown(text: String) = waitFor(text) {
            nodes(owner.semanticsOwner.unmergedRootSemanticsNode).firstOrNull { n ->
                n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == text }
            }
        }
        shown("This wave is not available")
        val action = shown("To waves")
        // The text node itself need not be clickable: the walk goes up through its parents and
        // passes if any ancestor carries an OnClick action, as when a button wraps its label.
        assertTrue(generateSequence(action) { it.parent }.any { SemanticsActions.OnClick in it.config })
    }
}
