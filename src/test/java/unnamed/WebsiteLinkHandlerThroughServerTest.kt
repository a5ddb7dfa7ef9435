/*
 * Signs in against a local BackendServer, builds an activity to start screens from, and wraps the
 * navigator of Injector's app component in a WebsiteLinkHandler. The refused links are checked
 * first, while nothing has been started yet. Each handled link is then followed by reading the
 * intent it started. The server is stopped after each test.
 */
package unnamed

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.navigation.IntentFactory
import ru.lorrevio.client.ui.common.DummyActivity
import ru.lorrevio.client.v2.injection.Injector
import ru.lorrevio.client.v3.ui.gdpr.GdprRejectActivity

/**
 * The site's links that the app opens itself (WebsiteLinkHandler over the app's Navigator): the
 * privacy page in the browser, the GDPR deletion warning as the reject screen; other hosts and
 * paths are left to the caller.
 */
@RunWith(RobolectricTestRunner::class)
class WebsiteLinkHandlerThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theSitesPathsOpenTheirScreensAndOthersAreLeft() {
        signIn(server)
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // setup() drives the activity to resumed, and shadowOf(from) records the intents it
        // starts.
        val from = Robolectric.buildActivity(DummyActivity::class.java,
            IntentFactory(app, app.packageName).getGeoRestrictionsIntent(true, CoubstatEventSource.ENCOUNTERS)).setup().get()
        val handler = WebsiteLinkHandler(Injector.getAppComponent().navigator)

        // The same path on another host is refused, and so is a profile path on the site's host.
        assertFalse(handler.handle(from, "https://other.example/app/confidentiality"))
        assertFalse(handler.handle(from, "https://portal.example/profile/42"))
        // Reading nextStartedActivity removes it, so null here means neither refused link started
        // anything.
        assertNull(shadowOf(from).nextStartedActivity)

        assertTrue(handler.handle(from, "https://portal.example/app/confidentiality"))
        // The privacy page goes out as an ACTION_VIEW intent, which opens it in the browser.
        assertEquals(Intent.ACTION_VIEW, shadowOf(from).nextStartedActivity.action)
        assertTrue(handler.handle(from, "https://portal.example/profile/settings/privacy/gdpr-delete-warning"))
        // The deletion warning opens an explicit intent for the in-app reject screen.
        assertEquals(GdprRejectActivity::class.java.name, shadowOf(from).nextStartedActivity.component?.className)
    }
}
