package ru.lorrevio.client.v3.ui.settings

import android.graphics.Canvas
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.core.settings.SettingCategory
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.gcm.GcmManager
import ru.lorrevio.client.navigation.IntentFactory
import ru.lorrevio.client.v3.ui.settings.adapter.SettingItemState
import ru.lorrevio.client.v3.ui.settings.list.SettingsFragment
import ru.lorrevio.client.v3.ui.settings.password.ChangePasswordFragment

/**
 * The settings as Navigator.openSettings opens them (the account screen's settings button, notices, links):
 * IntentFactory.getSettingsIntent starts SettingsActivity, which hosts the settings list; its security tab shows the
 * search visibility that the stand-in keeps for the account (hidden). Before its injector, the list failed to attach.
 * Its password item opens the password change in the activity (before the activity's router, it opened nothing).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class SettingsActivityThroughServerTest {

    private val server = BackendServer()
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @After
    fun stopServer() = server.stop()

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun composeRoot(view: View?): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    private fun texts(node: SemanticsNode) = nodes(node).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Signed in, the settings as Navigator.openSettings starts them (IntentFactory.getSettingsIntent): the activity and its list. */
    private fun openSettings(): Pair<SettingsActivity, androidx.fragment.app.Fragment> {
        // Animations off: the list's loader otherwise asks for frames without end here.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val activity = Robolectric.buildActivity(SettingsActivity::class.java,
            IntentFactory(app, app.packageName).getSettingsIntent()).setup().get()
        return activity to waitFor("the settings list") { activity.supportFragmentManager.fragments.firstOrNull { it is SettingsFragment && it.view != null } }
    }

    /** [fragment]'s Compose semantics, laid out anew (the test window draws no frames). */
    private fun root(fragment: androidx.fragment.app.Fragment): SemanticsNode? {
        runCatching { fragment.requireView().draw(Canvas()) }
        return composeRoot(fragment.view)?.semanticsOwner?.unmergedRootSemanticsNode
    }

    /** Taps the clickable node (the last one) of [fragment] that holds [text], once it shows. */
    private fun tap(fragment: androidx.fragment.app.Fragment, text: String) = waitFor(text) {
        root(fragment)?.let { r -> nodes(r).lastOrNull { SemanticsActions.OnClick in it.config && text in texts(it) } }
    }.config[SemanticsActions.OnClick].action!!.invoke()

    private fun waitForText(fragment: androidx.fragment.app.Fragment, text: String) =
        waitFor(text) { root(fragment)?.let { texts(it) }?.takeIf { text in it } }

    @Test
    fun theSecurityTabShowsTheServersSearchVisibility() {
        GcmManager.instance = null // the process-wide manager of an earlier test's app holds that app's network manager
        signIn(server)
        server.state.tx { server.state.findByLogin("anna@example.org")!!.searchVisibility = "nobody" }
        val (_, list) = openSettings()
        tap(list, app.getString(R.string.settings_tab_security_title))
        waitForText(list, app.getString(R.string.settings_visibility_nobody))
    }

    /** The list's items that open through navigationHostRouter open in SettingsActivity: the password change here. */
    @Test
    fun thePasswordItemOpensThePasswordChange() {
        GcmManager.instance = null
        signIn(server)
        val (activity, list) = openSettings()
        tap(list, app.getString(R.string.settings_list_change_password_title))
        val change = waitFor("the password change") {
            activity.supportFragmentManager.fragments.firstOrNull { it is ChangePasswordFragment && it.view != null }
        }
        waitForText(change, app.getString(R.string.change_password_enter_current))
    }

    /**
     * The activity's own (mvp) model, ISettingsScreen.viewModel: its items take the device's notification state,
     * and its logout (as SettingsScreenPresenter.signout calls it, with the activity) closes the session on the stand-in.
     */
    @Test
    fun theActivitysModelListsTheDeviceStatesAndLogsOut() {
        GcmManager.instance = null
        signIn(server)
        val annaId = server.state.findByLogin("anna@example.org")!!.id
        fun sessions() = server.state.tx { server.state.sessions.filterValues { it == annaId }.keys.toSet() }
        shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).setNotificationsEnabled(false)
        val (activity, _) = openSettings()
        val model = activity.viewModel
        model.fetchSettings()
        val states = model.settingsList.value!!.associate { it.category to it.state }
        assertEquals(SettingItemState.INACTIVE, states[SettingCategory.NOTIFICATIONS])
        assertEquals(SettingItemState.ACTIVE, states[SettingCategory.EMAIL])

        val before = sessions()
        model.logOut(activity)
        // A session of hers that was open before is closed (one opened meanwhile does not hide it).
        waitFor("the server's logout") { (before - sessions()).takeIf { it.isNotEmpty() } }
        assertEquals(true, model.expectationLiveData.value)
    }
}
