/*
 * Drives the restore pager's WhatsApp page against an in-process BackendServer. It seeds a
 * messenger link and a notice with its button in one transaction, signs in, and starts the restore
 * activity from IntentFactory. The page comes from a separate RestorePagerAdapter and is added to
 * the activity's container by hand. The button's effect is checked by draining the shadow
 * activity's started intents for NoticeContainerActivity.
 */
package ru.lorrevio.client.v3.ui.restore

import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.SignedInThroughServer.waitForText
import ru.lorrevio.client.navigation.IntentFactory
import ru.lorrevio.client.v3.ui.notice.NoticeContainerActivity
import ru.lorrevio.client.v3.ui.restore.adapter.RestorePagerAdapter
import ru.lorrevio.client.v3.ui.restore.adapter.RestoreType
import unnamed.RestoreTitle

/**
 * The restore pager's messenger page, attached to the restore screen that IntentFactory opens:
 * the activity's injector sets it up, and it names the messenger of its tab. Its button asks the
 * server stand-in (signed in) for the messenger's notice (NoticeController.loadNotice), which opens.
 */
@RunWith(RobolectricTestRunner::class)
class RestorePasswordMessengerFragmentTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theWhatsAppTabNamesWhatsAppAndOpensTheServersNotice() {
        signIn(server)
        server.state.tx {
            server.state.messengers["whatsapp"] = "https://wa.example/restore-bot"
            // The server fills the template's placeholders: {link} with the messenger's URL and
            // {flow} with restore, which gives the text asserted below.
            server.state.notices["external-messenger-open-for-auth"] = "Restore in {messenger}" to "Open {link} ({flow})"
            server.state.noticeButtons["external-messenger-open-for-auth"] = "Open" to "open_external_messenger_for_auth"
        }
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = IntentFactory(context, context.packageName).getRestorePasswordIntent()
        val activity = Robolectric.buildActivity(RestorePasswordActivity::class.java, intent).setup().get()
        // This adapter is only used to get page 1 and its title; it is set on no ViewPager, so the
        // page is attached by a transaction.
        val pager = RestorePagerAdapter(activity.supportFragmentManager,
            arrayListOf(RestoreTitle(RestoreType.PHONE, "Phone"), RestoreTitle(RestoreType.WHATSAPP, "WhatsApp")))

        val page = pager.getItem(1)
        // commitNow attaches the page synchronously, so requireView() below does not throw.
        activity.supportFragmentManager.beginTransaction().add(R.id.fc_content, page).commitNow()

        assertEquals("WhatsApp", pager.getPageTitle(1))
        waitForText(page.requireView(), "Whatsapp method title: restore password messenger text")

        page.requireView().findViewById<android.view.View>(R.id.btn_restore).performClick()
        val started = waitFor("the notice screen") {
            // generateSequence pulls started intents until the queue yields null and skips any
            // that are not the notice screen, so the block returns null while no such intent has
            // been started.
            generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == NoticeContainerActivity::class.java.name }
        }
        // formInfo is read through the FormInfoExtras receiver from the started intent's extras.
        assertEquals("Open https://wa.example/restore-bot (restore)", with(NoticeContainerActivity.FormInfoExtras) { started.formInfo }!!.text)
        // The request over, the page shows its content again, so the user can ask once more.
        waitFor("the page's content again") { page.requireView().findViewById<android.view.View>(R.id.btn_restore).takeIf { it.isShown } }
    }
}
