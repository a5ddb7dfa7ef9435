/*
 * Opens the settings from the launcher, chooses the first hide-profile value and the first
 * message-filter value on the security tab, and waits until the server's account holds
 * searchVisibility "nobody" and messagesOnlyFromLiked true. It then closes the settings, opens
 * them again from the same menu and checks that both choices come back. On the hide-profile
 * screen, exactly one of the three rows must carry a content description, and it must be the first
 * value. On the filter screen, the view model must mark the first value as selected.
 */
package ru.lorrevio.client.v3.ui.settings.selectable

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.FromTheLauncher
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.gcm.GcmManager

/**
 * The privacy choices of the settings' security tab, from the launcher's account tab: each item opens its choice
 * screen (before its injector, none could attach); the hidden profile and the message filter of liked users are kept
 * on the stand-in and show again when the settings are opened anew.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class SelectableSettingFragmentThroughServerTest {

    /**
     * Each test instance gets its own server, which stopServer stops.
     */
    private val server = BackendServer()
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @After
    fun stopServer() = server.stop()

    private fun text(id: Int) = app.getString(id)

    /**
     * The cast throws if the activity is not a FragmentActivity; lastOrNull picks the newest
     * SelectableSettingFragment whose view exists.
     */
    private fun choiceScreen(settings: Activity) = waitFor("the choice screen") {
        (settings as FragmentActivity).supportFragmentManager.fragments.lastOrNull { it is SelectableSettingFragment && it.view != null }
    }

    @Test
    fun twoPrivacyChoicesAreKeptAndShownOnReopening() {
        // Cleared before signIn, so a process-wide instance left by an earlier test is not reused.
        GcmManager.instance = null
        signIn(server)
        val me = server.state.findByLogin("anna@example.org")!!
        // menu is kept to reopen the settings after this activity finishes.
        val (menu, settings) = FromTheLauncher.openSettings()
        FromTheLauncher.tap(settings, text(R.string.settings_tab_security_title))
        FromTheLauncher.tap(settings, text(R.string.settings_list_hide_profile))
        FromTheLauncher.tap(settings, text(R.string.setting_hide_profile_value_1))
        // takeIf yields null until the value is "nobody", so waitFor keeps polling.
        waitFor("the hidden profile") { server.state.tx { me.searchVisibility }.takeIf { it == "nobody" } }
        FromTheLauncher.tap(settings, text(R.string.setting_message_filter))
        FromTheLauncher.tap(settings, text(R.string.setting_message_filter_value_1))
        waitFor("the filter of liked users") { server.state.tx { me.messagesOnlyFromLiked }.takeIf { it } }
        // Finishing drops this screen, so the reopened settings show the choices as they are read
        // again.
        settings.finish()

        FromTheLauncher.tap(menu, "ic_settings_mw")
        val again = FromTheLauncher.started("the settings anew")
        FromTheLauncher.tap(again, text(R.string.settings_tab_security_title))
        // Waits for the tab's summary to show the kept visibility before opening its choice
        // screen.
        FromTheLauncher.waitForNode(again, text(R.string.settings_visibility_nobody))
        FromTheLauncher.tap(again, text(R.string.settings_list_hide_profile))
        // The chosen row shows the check mark (its icon), the others none.
        val values = listOf(R.string.setting_hide_profile_value_1, R.string.setting_hide_profile_value_2, R.string.setting_hide_profile_value_3).map(::text)
        val rows = waitFor("the kept choice") {
            // label matches by substring; the wait lasts until all three value rows are present.
            FromTheLauncher.nodes(again).filter { n -> values.any { it in FromTheLauncher.label(n) } }.takeIf { it.size == 3 }
        }
        // The check-mark icon is the only thing counted as marking a row, through its
        // ContentDescription.
        val checked = rows.filter { SemanticsProperties.ContentDescription in it.config }.map { FromTheLauncher.label(it) }
        assertEquals(1, checked.size)
        assertTrue(checked.single(), text(R.string.setting_hide_profile_value_1) in checked.single())
        // Going back leaves the choice screen, so the filter item on the tab can be tapped next.
        choiceScreen(again).requireActivity().onBackPressedDispatcher.onBackPressed()

        FromTheLauncher.tap(again, text(R.string.setting_message_filter))
        val filter = choiceScreen(again)
        val items = waitFor("the kept filter") {
            // The provider returns the fragment's own view model, and the wait lasts until its
            // items are loaded.
            ViewModelProvider(filter)[SelectableSettingViewModel::class.java].stateFlow.value.items.takeIf { it.isNotEmpty() }
        }
        // first throws if no item has that name.
        assertEquals(true, items.first { it.name == text(R.string.setting_message_filter_value_1) }.isSelected)
    }
}
