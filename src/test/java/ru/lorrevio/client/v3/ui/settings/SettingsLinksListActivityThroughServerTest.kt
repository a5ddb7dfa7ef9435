package ru.lorrevio.client.v3.ui.settings

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.SignedInThroughServer.waitForText
import ru.lorrevio.client.core.settings.SettingCategory

/**
 * The personal data section, opened with the intent the settings screen's presenter starts
 * (Navigator.openSettingsSection, PERSONAL_DATA): the screen's view model picks the section's interactor, which
 * asks the stand-in whether a removal is pending and when the consent was given; with a consent and no removal
 * the list holds the privacy policy, the consent's withdrawal and download, and the profile's removal.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsLinksListActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun personalDataListsTheConsentsLinks() {
        val component = signIn(server)
        val me = server.state.findByLogin("anna@example.org")!!
        server.state.tx { me.consentGivenAt = 1_700_000_000L }
        val intent = component.intentFactoryProvider.get().getLinksListSettingIntent(SettingCategory.PERSONAL_DATA)
        val activity = Robolectric.buildActivity(SettingsLinksListActivity::class.java, intent).setup().get()

        val list = waitFor("the list") { activity.findViewById<RecyclerView>(R.id.list) }
        listOf(R.string.privacy_policy_title, R.string.setting_gdpr_unsubscribe, R.string.setting_gdpr_download, R.string.settings_remove_profile)
            .forEach { waitForText(list, activity.getString(it)) }
        assertEquals(View.GONE, (list.parent as View).findViewById<View>(R.id.page_progress).visibility)
    }
}
