package ru.lorrevio.client.v3.ui.settings.list

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.gcm.GcmManager
import ru.lorrevio.client.v3.ui.navigation.SupportNavigationHostActivity
import unnamed.NavigationIntents

/**
 * The logout as the settings list offers it (NavigationIntents.openSettings, in the support navigation host): its
 * "log out" item opens the logout sheet (SimpleLogoutBottomSheet), whose confirming button signs out on the stand-in
 * (its session there is closed).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class SettingsLogoutThroughServerTest {

    private val server = BackendServer()
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @After
    fun stopServer() {
        server.stop()
        ShadowChoreographer.setPaused(false)
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun composeRoot(view: View?): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    /** Clicks, after a user's pause (the app's buttons drop a tap within 500 ms of the last), the node showing [label]. */
    private fun click(root: () -> View?, label: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        waitFor("\"$label\"") {
            composeRoot(root())?.let { r ->
                nodes(r.semanticsOwner.rootSemanticsNode).firstOrNull { node ->
                    SemanticsActions.OnClick in node.config &&
                        node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { label == it.text }
                }
            }
        }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun theSheetsLogoutClosesTheSession() {
        GcmManager.instance = null // the process-wide manager of an earlier test's app holds that app's network manager
        signIn(server)
        val annaId = server.state.findByLogin("anna@example.org")!!.id
        fun sessions() = server.state.tx { server.state.sessions.filterValues { it == annaId }.keys.toSet() }
        val before = sessions()
        val host = Robolectric.buildActivity(SupportNavigationHostActivity::class.java,
            NavigationIntents(app, app.packageName).openSettings(false)).setup().get()
        val settings = waitFor("the settings") { host.supportFragmentManager.fragments.firstOrNull { it is SettingsFragment && it.view != null } }

        // Animations off (the device setting that Compose reads) and frames only as the test's clock moves: the
        // sheet's animations otherwise ask for frames without end on this host (as DatePickerBottomSheetTest).
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        ShadowChoreographer.setPaused(true)
        val logOut = app.getString(R.string.settings_list_log_out_title)
        click({ settings.view }, logOut)
        val sheet = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
        click(sheet, logOut)

        // One session of hers that was open before is closed (one opened meanwhile does not hide it).
        waitFor("the server's logout") { (before - sessions()).takeIf { it.isNotEmpty() } }
        assertEquals(1, (before - sessions()).size)
    }
}
