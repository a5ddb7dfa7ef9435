/*
 * Sets up a session by hand rather than through a sign-in helper. An account with two photos is
 * created in BackendServer's state, and a session is opened for it. The session id goes into the
 * app's cookie store as the session cookie. Both the endpoint repository, in LAN_TEST mode, and
 * the old API's server setting are pointed at the local port. The screen's photoline request is
 * then run on DataService. The main looper is pumped until the photo strip fills, and the test
 * checks two thumbnails, only the first selected, and a count of "1".
 */
package ru.lorrevio.client.ui.activity

import android.content.Intent
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.squareup.picasso.PicassoProvider
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.StoredPhoto
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.WAIT_MS
import ru.lorrevio.client.api.ServerInfo
import ru.lorrevio.client.api.retrofit.MambaCookieManager
import ru.lorrevio.client.service.DataService
import ru.lorrevio.client.v2.injection.Injector
import ru.lorrevio.client.v2.injection.component.DaggerApplicationComponent
import ru.lorrevio.client.v3.ui.settings.developer.EndpointMode
import java.net.HttpCookie
import java.net.URI
import java.time.LocalDate

/**
 * The photoline place screen, opened as PhotolineActivity opens it: its fragment asks DataService
 * for the v5 photoline form on the server stand-in and shows the account's photos (the main one
 * selected) and the form's first count.
 */
@RunWith(RobolectricTestRunner::class)
class RideOnPhotolineActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun showsTheFormThatTheServerAnswers() {
        // Port 0 lets the server choose a free port, which start returns.
        val port = server.start(0)
        val state = server.state
        val account = state.createAccount("ride@example.org", "secret12", "Anna", "F", LocalDate.of(1995, 4, 12))
        // Two photos in the account's default album, each stored in its own transaction; only
        // their ids are kept, for the count check.
        val photoIds = List(2) {
            state.tx {
                StoredPhoto(state.nextId(), account.id, state.defaultAlbum(account.id).id, ByteArray(1), "image/jpeg")
                    .also { state.photos[it.id] = it }.id
            }
        }
        // openSession returns the id that the session cookie must carry.
        val sid = state.openSession(account.id, null)
        // The cookie is stored for the server's root URI with path "/", so it matches every path
        // on that host; version 0 makes it a Netscape-style cookie.
        MambaCookieManager.getInstance().cookieStore.add(URI("http://127.0.0.1:$port/"),
            HttpCookie(BackendServer.SESSION_COOKIE, sid).apply { path = "/"; version = 0 })
        val component = Injector.getAppComponent() as DaggerApplicationComponent
        // lanTestHost together with LAN_TEST mode points the endpoint settings at the local port.
        component.appSettingsProvider.get().lanTestHost = "127.0.0.1:$port"
        component.endpointRepositoryProvider.get().currentEndpointMode = EndpointMode.LAN_TEST
        // The old API's server setting: the custom server, over plain HTTP as the stand-in speaks it.
        val serverInfo = component.provideServerInfoProvider.get() as ServerInfo
        serverInfo.setCurrentServer("127.0.0.1:$port")
        serverInfo.currentServer.https = false

        // Picasso takes its context from its provider, which the host creates at start-up.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val activity = Robolectric.buildActivity(RideOnPhotolineActivity::class.java,
            Intent(context, RideOnPhotolineActivity::class.java)).setup().get()
        // Each call pops one started intent; other actions are dropped, and first throws if no
        // photoline request was started.
        val request = generateSequence { shadowOf(activity).nextStartedService }
            .first { it.action == "api.v5.photoline.get.action" }
        Robolectric.buildService(DataService::class.java, request).create().startCommand(0, 1)

        val strip = activity.findViewById<LinearLayout>(R.id.photos_strip)
        // Polls by hand, idling the main looper every 5 ms until the strip has a child or WAIT_MS
        // has passed; on timeout the assert below reports the count it found.
        val deadline = System.currentTimeMillis() + WAIT_MS
        while (strip.childCount == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // One thumbnail per stored photo, so two.
        assertEquals(photoIds.size, strip.childCount)
        // The main photo is shown selected at index 0; the second thumbnail must not be selected.
        assertTrue(strip.getChildAt(0).findViewById<android.view.View>(R.id.btn_thumbnail).isSelected)
        assertFalse(strip.getChildAt(1).findViewById<android.view.View>(R.id.btn_thumbnail).isSelected)
        // The count widget shows the form's first count, which with this server state is "1".
        assertEquals("1", activity.findViewById<TextView>(R.id.txt_counts_spinner).text.toString())
    }
}
