/*
 * Signs in against a BackendServer, opens the support navigation host on the settings list, clicks
 * the "change password" item through Compose semantics and waits for the password screen to show
 * its current-password prompt. The private helpers do the lookup: screen waits for a fragment by
 * simple class name, composeRoot finds the Compose root beneath its view, nodes flattens that
 * root's semantics tree, and texts reads each node's text. Sign-in runs first and the animation
 * scale is set before the host is built.
 */
package ru.lorrevio.client.v3.ui.settings.password

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.v3.ui.navigation.SupportNavigationHostActivity
import unnamed.NavigationIntents

/**
 * The password change as the settings list opens it (its "change password" item): the screen gets its injector and
 * its view model from the component, and asks for the current password first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class ChangePasswordFragmentThroughServerTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own server, which
     * stopServer stops afterwards.
     */
    private val server = BackendServer()
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @After
    fun stopServer() = server.stop()

    /**
     * Pre-order: the node, then each child's whole subtree, so a root with children A (holding A1)
     * and B gives [root, A, A1, B].
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /**
     * Returns the view itself if it is a Compose root, else the first root found depth-first in
     * child order; null when the view is null or holds none.
     */
    private fun composeRoot(view: View?): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    /**
     * A node without a Text property gives an empty list instead of throwing.
     */
    private fun texts(node: SemanticsNode) = node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }

    /**
     * lastOrNull takes the most recently added fragment of that name, and only once its view
     * exists; waitFor polls until it is non-null.
     */
    private fun screen(host: SupportNavigationHostActivity, name: String): Fragment = waitFor(name) {
        host.supportFragmentManager.fragments.lastOrNull { it.javaClass.simpleName == name && it.view != null }
    }

    @Test
    fun theSettingsItemOpensTheCurrentPasswordStep() {
        signIn(server)
        // Animations off: the settings list's spinner eases on a PathEasing, whose native library the JVM lacks.
        android.provider.Settings.Global.putFloat(app.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val host = Robolectric.buildActivity(SupportNavigationHostActivity::class.java,
            NavigationIntents(app, app.packageName).openSettings(false)).setup().get()

        val settings = screen(host, "SettingsFragment")
        // The app's buttons drop a tap within 500 ms of the last one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val item = app.getString(R.string.settings_list_change_password_title)
        // Only a clickable node whose texts include the title matches; its OnClick action is
        // invoked directly, not through a touch.
        waitFor("\"$item\"") {
            composeRoot(settings.view)?.let { root ->
                nodes(root.semanticsOwner.rootSemanticsNode).firstOrNull { SemanticsActions.OnClick in it.config && item in texts(it) }
            }
        }.config[SemanticsActions.OnClick].action!!.invoke()

        val change = screen(host, "ChangePasswordFragment")
        val prompt = app.getString(R.string.change_password_enter_current)
        // The unmerged tree keeps the prompt's Text on its own node even where a parent merges its
        // children's semantics.
        waitFor("\"$prompt\"") {
            nodes(composeRoot(change.view)!!.semanticsOwner.unmergedRootSemanticsNode).firstOrNull { prompt in texts(it) }
        }
    }
}
