/*
 * Signs in, opens MtsTestWebActivity from its StartParams intent, and checks the URL that its
 * WebView loads. It then calls the page client's history callback with a chat path and checks that
 * the activity finishes. It also checks that the activity starts the same component with the same
 * extras as the app's own chat intent for that contact.
 */
package ru.lorrevio.client.v3.ui.mtspromo

import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.model.api.graphql.account.MtsFinancialStatus

/**
 * The financial test's page, opened with the activity's own start intent after signing in: it loads
 * the signed-in account's promo page with its status; a page that opens a contact's chat closes it
 * and starts the native chat.
 */
@RunWith(RobolectricTestRunner::class)
class MtsTestWebActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun loadsTheAccountsPromoPageAndHandsChatLinksToTheApp() {
        val component = signIn(server)
        val myId = server.state.findByLogin("anna@example.org")!!.id
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = MtsTestWebActivity.StartParams(MtsTestWebActivity.Page.TEST, null, MtsFinancialStatus.SPENDER).getIntent(context)
        val activity = Robolectric.buildActivity(MtsTestWebActivity::class.java, intent).setup().get()

        val webView = activity.findViewById<WebView>(R.id.web_view)
        // The expected path is built from the signed-in account's id and the status value taken
        // from StartParams.
        assertEquals("https://portal.example/profile/$myId/promo/mts/status/${MtsFinancialStatus.SPENDER.status}",
            shadowOf(webView).lastLoadedUrl)

        // Calling the client directly acts as the page moving to a chat URL. The 42 in the path is
        // the id the chat intent below is built with.
        shadowOf(webView).webViewClient.doUpdateVisitedHistory(webView, "https://portal.example/chats/42/contact", false)
        assertTrue(activity.isFinishing)
        val started = shadowOf(activity).nextStartedActivity
        val chat = component.intentFactoryProvider.get().getChatIntent(42, clearStack = false)
        assertEquals(chat.component, started.component)
        // Intent extras have no value equality, so both bundles are turned into key-to-value maps
        // and those maps are compared.
        assertEquals(chat.extras!!.keySet().associateWith { chat.extras!!.get(it) },
            started.extras!!.keySet().associateWith { started.extras!!.get(it) })
    }
}
