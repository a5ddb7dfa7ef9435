package ru.lorrevio.client.feature.deleteprofile.presentation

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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import ru.lorrevio.client.feature.deleteprofile.presentation.options.DeleteAnketaOptionsFragment
import ru.lorrevio.client.feature.deleteprofile.presentation.options.DeleteAnketaOptionsViewModel.UiState.Content
import ru.lorrevio.client.v3.ui.navigation.SupportNavigationHostActivity
import unnamed.NavigationIntents

/**
 * The profile deletion as the settings open it: the settings list (NavigationIntents.openSettings, in the support
 * navigation host) -> delete profile -> the options -> a reason -> the last step -> deleted. The stand-in removes
 * the account with the chosen reason.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class DeleteAnketaFlowThroughServerTest {

    private val server = BackendServer()
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @After
    fun stopServer() = server.stop()

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun composeRoot(view: View?): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    private fun texts(node: SemanticsNode) = node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }

    private fun screen(host: SupportNavigationHostActivity, name: String): Fragment = waitFor(name) {
        host.supportFragmentManager.fragments.lastOrNull { it.javaClass.simpleName == name && it.view != null }
    }

    /**
     * Waits for a clickable node of the screen that shows [text], and clicks it after a user's pause: the app's buttons
     * drop a tap that comes within 500 ms of the last one (DebouncedAction).
     */
    private fun click(screen: Fragment, text: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val label = app.getString(text)
        val node = waitFor("\"$label\"") {
            composeRoot(screen.view)?.let { root ->
                nodes(root.semanticsOwner.rootSemanticsNode).firstOrNull { SemanticsActions.OnClick in it.config && label in texts(it) }
            }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun theChosenReasonRemovesTheProfile() {
        signIn(server)
        // Animations off: the settings list's spinner eases on a PathEasing, whose native library the JVM lacks.
        android.provider.Settings.Global.putFloat(app.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val anna = server.state.findByLogin("anna@example.org")!!
        val host = Robolectric.buildActivity(SupportNavigationHostActivity::class.java,
            NavigationIntents(app, app.packageName).openSettings(false)).setup().get()

        click(screen(host, "SettingsFragment"), R.string.settings_list_delete_profile_title)
        val options = screen(host, "DeleteAnketaOptionsFragment") as DeleteAnketaOptionsFragment
        // The stand-in's search visibility of the account ("all"): visible.
        waitFor("the options") { options.viewModel.state.value.takeIf { it == Content(isSearchVisible = true, isLoading = false) } }
        click(options, R.string.settings_delete_profile_delete_btn_text)
        val reasons = screen(host, "DeleteAnketaSelectReasonFragment")
        click(reasons, R.string.delete_reason_pay_problem)
        click(reasons, R.string.setting_delete_reason_next_btn_text)
        val lastStep = screen(host, "DeleteAnketaLastStepFragment")
        click(lastStep, R.string.settings_delete_profile_title)

        val done = screen(host, "DeleteAnketaCompleteFragment")
        val title = app.getString(R.string.settings_delete_anketa_deleted_title)
        waitFor("the title") { nodes(composeRoot(done.view)!!.semanticsOwner.unmergedRootSemanticsNode).firstOrNull { title in texts(it) } }
        assertTrue(server.state.tx { anna.deleted })
        assertEquals("DELETE_REASON_PAY_PROBLEM", server.state.tx { anna.removalReason })
    }
}
