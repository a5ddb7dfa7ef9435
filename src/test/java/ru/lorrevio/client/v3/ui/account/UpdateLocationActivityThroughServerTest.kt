package ru.lorrevio.client.v3.ui.account

import android.Manifest
import android.graphics.Canvas
import android.location.LocationManager
import android.provider.Settings
import android.location.Location
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.navigation.IntentFactory

/**
 * The update-location screen, opened with IntentFactory.getUpdateLocationIntent after signing in on the stand-in: the
 * test device grants no location permission, so the geo check shows the request to turn geolocation on. Once the
 * permission is granted, the request's button (EnableLocationClick) has LocationUpdateInteractor take the device's fix,
 * which it sends to the stand-in (profiles/my/coords/) and hands the screen; the stand-in moves the account to the
 * nearest city, and the screen closes.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateLocationActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun composeRoot(view: View?): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    @Test
    fun asksForGeolocationAndSendsTheFix() {
        signIn(server)
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Animations off (the device setting that Compose reads): the loading spinner eases on a PathEasing, whose path
        // iterator needs androidx.graphics.path's native library, which the JVM lacks.
        Settings.Global.putFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val intent = IntentFactory(context, context.packageName).getUpdateLocationIntent()
        val activity = Robolectric.buildActivity(UpdateLocationActivity::class.java, intent).setup().get()
        val fragment = waitFor("the screen") { activity.supportFragmentManager.fragments.filterIsInstance<UpdateLocationFragment>().firstOrNull() }

        val disabled = context.getString(R.string.geolocation_disabled)
        waitFor("the geolocation request") {
            runCatching { fragment.requireView().draw(Canvas()) }
            composeRoot(fragment.view)?.let { root ->
                nodes(root.semanticsOwner.unmergedRootSemanticsNode).firstOrNull { node ->
                    node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == disabled }
                }
            }
        }

        shadowOf(context as android.app.Application).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(context.getSystemService(LocationManager::class.java))
        locations.setLocationEnabled(true)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 59.9; longitude = 30.3; time = System.currentTimeMillis() })
        fragment.extractViewModel(UpdateLocationViewModel::class.java, false).onEvent(UpdateLocationFragment.UiEvent.EnableLocationClick)
        val anna = server.state.findByLogin("anna@example.org")!!
        waitFor("the device's place") {
            runCatching { fragment.requireView().draw(Canvas()) }
            server.state.tx { anna.coords }?.takeIf { it == 59.9 to 30.3 }
        }
        waitFor("the account's new city") { server.state.tx { anna.location }?.takeIf { it == "1_11_110" } }
        waitFor("the screen closed") { activity.isFinishing.takeIf { it } }
    }
}
