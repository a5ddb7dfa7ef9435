package ru.lorrevio.client.v3.ui.restore

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.waitForText
import ru.lorrevio.client.navigation.IntentFactory
import ru.lorrevio.client.v3.ui.restore.adapter.RestorePagerAdapter
import ru.lorrevio.client.v3.ui.restore.adapter.RestoreType
import unnamed.RestoreTitle

/**
 * The restore pager's messenger page, attached to the restore screen that IntentFactory opens:
 * the activity's injector sets it up, and it names the messenger of its tab.
 */
@RunWith(RobolectricTestRunner::class)
class RestorePasswordMessengerFragmentTest {

    @Test
    fun theWhatsAppTabNamesWhatsApp() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = IntentFactory(context, context.packageName).getRestorePasswordIntent()
        val activity = Robolectric.buildActivity(RestorePasswordActivity::class.java, intent).setup().get()
        val pager = RestorePagerAdapter(activity.supportFragmentManager,
            arrayListOf(RestoreTitle(RestoreType.PHONE, "Phone"), RestoreTitle(RestoreType.WHATSAPP, "WhatsApp")))

        val page = pager.getItem(1)
        activity.supportFragmentManager.beginTransaction().add(R.id.fc_content, page).commitNow()

        assertEquals("WhatsApp", pager.getPageTitle(1))
        waitForText(page.requireView(), "Whatsapp method title: restore password messenger text")
    }
}
