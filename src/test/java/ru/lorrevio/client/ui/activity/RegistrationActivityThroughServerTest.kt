/*
 * Starts a BackendServer on a free port without signing in and points the old API's server setting
 * at it over plain HTTP. It then grants location permissions and gives the GPS provider a fixed
 * position before building the registration screen. The v5 registration request the activity
 * starts is run on DataService by hand. The test waits until the form container shows
 * "Registration" and checks that the field labels are present. texts collects both the text and
 * the hint of every TextView under the container.
 */
package ru.lorrevio.client.ui.activity

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.api.ServerInfo
import ru.lorrevio.client.service.DataService
import ru.lorrevio.client.v2.injection.Injector
import ru.lorrevio.client.v2.injection.component.DaggerApplicationComponent

/**
 * The sign-up screen, opened by the explicit intent that the login screen starts when the server
 * answers code 47: with the device's last position it asks DataService for the v5 registration form
 * on the server stand-in and lays out the form's block and fields under the names the server gives.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun showsTheFormThatTheServerAnswers() {
        // Port 0 lets the server choose a free port, which start returns.
        val port = server.start(0)
        // The component is cast to its generated Dagger class to reach the ServerInfo provider
        // directly.
        val serverInfo = (Injector.getAppComponent() as DaggerApplicationComponent).provideServerInfoProvider.get() as ServerInfo
        serverInfo.setCurrentServer("127.0.0.1:$port")
        serverInfo.currentServer.https = false
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Both permissions are granted before the activity is built, so they are in place when the
        // screen asks for the position.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // With the provider enabled, simulateLocation gives it a position to report for the
        // screen.
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 55.75; longitude = 37.62 })

        val activity = Robolectric.buildActivity(RegistrationActivity::class.java,
            Intent(context, RegistrationActivity::class.java)).setup().get()
        // Each call pops one started intent, so other actions are dropped; first throws if none
        // carries the registration action.
        val request = generateSequence { shadowOf(activity).nextStartedService }
            .first { it.action == "api.v5.registration.get.action" }
        Robolectric.buildService(DataService::class.java, request).create().startCommand(0, 1)

        val form = activity.findViewById<ViewGroup>(R.id.form_container)
        // Waiting on the title proves the server's form has been laid out; toString puts all
        // collected texts into the failure message.
        val shown = waitFor("the form") { texts(form).takeIf { "Registration" in it } }
        assertTrue(shown.toString(), shown.containsAll(listOf("Name", "E-mail", "Gender", "Birth date")))
    }

    /** The texts and hints of the views under [view]. */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text?.toString(), view.hint?.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
