/*
 * Checks the geo restrictions screen end to end: a signed-in session on BackendServer, an intent
 * built by IntentFactory, and a DummyActivity taken through its full lifecycle by Robolectric. The
 * test then inspects the fragment the activity holds, the title it shows and the permission its
 * primary button requests.
 */
package ru.lorrevio.client.ui.common

import android.Manifest
import android.widget.TextView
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
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.navigation.IntentFactory
import ru.lorrevio.client.ui.geo.GeoRestrictionsFragment

/**
 * The location request screen, opened with the intent that Navigator.openGeoRestrictions starts:
 * DummyActivity reads its fragment type and shows the geo restrictions fragment, whose button asks
 * for the location permissions.
 */
@RunWith(RobolectricTestRunner::class)
class DummyActivityThroughServerTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own server, which stopServer
     * shuts down afterwards.
     */
    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun showsTheGeoRequestAndAsksForLocation() {
        signIn(server)
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // getGeoRestrictionsIntent builds the intent whose extras DummyActivity reads to choose
        // its fragment; the test passes a boolean and the ENCOUNTERS source but does not check
        // what they change.
        val intent = IntentFactory(context, context.packageName).getGeoRestrictionsIntent(true, CoubstatEventSource.ENCOUNTERS)
        val activity = Robolectric.buildActivity(DummyActivity::class.java, intent).setup().get()

        // single() fails if the activity holds no fragment or more than one, so this also checks
        // that nothing else was added.
        assertTrue(activity.supportFragmentManager.fragments.single() is GeoRestrictionsFragment)
        assertEquals(context.getString(R.string.popup_title_geo_permissions), activity.findViewById<TextView>(R.id.title).text.toString())
        activity.findViewById<TextView>(R.id.button_primary).performClick()
        // Robolectric shows no system dialog; its shadow records the last permission request, and
        // fine location must be among the permissions asked for.
        assertTrue(shadowOf(activity).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
    }
}
