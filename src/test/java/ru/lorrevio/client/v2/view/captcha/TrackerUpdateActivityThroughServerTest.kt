package ru.lorrevio.client.v2.view.captcha

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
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

/**
 * The tracker update page, opened through its ActivityScreen intent after signing in on the server
 * stand-in: its web view loads the captcha page for the profile that the stand-in signed in.
 */
@RunWith(RobolectricTestRunner::class)
class TrackerUpdateActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun loadsTheCaptchaPageForTheSignedInProfile() {
        signIn(server)
        val id = server.state.findByLogin("anna@example.org")!!.id
        val intent = TrackerUpdateActivity.Screen().getIntent(ApplicationProvider.getApplicationContext(), 1)
        val activity = Robolectric.buildActivity(TrackerUpdateActivity::class.java, intent).setup().get()

        val url = waitFor("the captcha page") { shadowOf(activity.mWebView).lastLoadedUrl }
        assertEquals(id.toString(), Uri.parse(url).getQueryParameter("anketa_id"))
    }
}
