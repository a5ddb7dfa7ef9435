package ru.lorrevio.client.v3.ui.event

import android.graphics.Canvas
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.Visit
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import java.time.LocalDate

/**
 * The events screen, opened through its route (AccountEventsActivity.AccountEventsScreen) after signing in on the
 * stand-in: its list (AccountEventsFragment on AccountEventsViewModel) loads the account's events page and shows the
 * visitor the stand-in served.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class AccountEventsThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun composeRoot(view: View?): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    private fun texts(node: SemanticsNode) = node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }

    @Test
    fun showsTheVisitor() {
        signIn(server)
        val state = server.state
        val boris = state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        state.tx { state.visits.add(Visit(boris.id, state.findByLogin("anna@example.org")!!.id)) }

        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Animations off (the device setting that Compose reads): the loading spinner eases on a PathEasing, whose
        // path iterator needs androidx.graphics.path's native library, which the JVM lacks.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val intent = AccountEventsActivity.AccountEventsScreen().getIntent(app)
        val activity = Robolectric.buildActivity(AccountEventsActivity::class.java, intent).setup().get()
        val list = waitFor("the events list") {
            activity.supportFragmentManager.findFragmentByTag(AccountEventsFragment.TAG)?.takeIf { it.view != null }
        }
        // The test window draws no frames, and Compose lays out what a recomposition adds inside a fixed-size parent
        // (the Scaffold's body, the list's cards) only when its view draws (AndroidComposeView.dispatchDraw): each
        // step draws the list's view, so the cards that the loaded page adds are measured (the drawing itself then fails
        // on a bitmap that legacy graphics leaves null, after the layout it is for).
        waitFor("the visitor's card") {
            runCatching { list.requireView().draw(Canvas()) }
            composeRoot(list.view)?.let { root -> nodes(root.semanticsOwner.unmergedRootSemanticsNode).firstOrNull { node -> texts(node).any { "Boris" in it } } }
        }
    }
}
