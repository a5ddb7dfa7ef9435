package ru.lorrevio.client.v2.view.url

import android.content.Intent
import android.net.Uri
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.v2.view.splash.SplashActivity

/**
 * The web screen, as the app opens the link of the removal mail: the launcher takes the link as a
 * deep link (RemoveConfirmRedirection), the navigator opens the web screen with it, and the screen
 * loads the server stand-in's confirmation page for the code that the removal request keeps.
 */
@RunWith(RobolectricTestRunner::class)
class WebActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun loadsTheRemovalConfirmPageOfTheMailedLink() {
        val component = signIn(server)
        val anna = server.state.findByLogin("anna@example.org")!!
        server.state.tx { anna.removalCode = "c0de" }
        val link = "http://${component.appSettingsProvider.get().lanTestHost}/confirmUserRemoval/?code=c0de"

        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        val intent = waitFor("the web screen") { shadowOf(splash).nextStartedActivity?.takeIf { it.component?.className == WebActivity::class.java.name } }
        val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()

        assertEquals(link, shadowOf(web.webView).lastLoadedUrl)
    }
}
