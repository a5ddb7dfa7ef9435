package ru.lorrevio.client.v2.data.gateway

import android.location.Location
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.client.service.location.LocationUpdateError
import ru.lorrevio.client.service.location.LocationUpdateFailed
import ru.lorrevio.client.service.location.LocationUpdateResultUnknown
import ru.lorrevio.client.service.location.LocationUpdateSucceed
import ru.lorrevio.client.v2.data.source.local.account.OnSettingChangedListener
import ru.lorrevio.client.v2.injection.Injector
import ru.lorrevio.client.v2.injection.component.DaggerApplicationComponent

/**
 * The last location update, as the location service stores it, written and read through the
 * AppSettingsGateway that the application's component provides (over the app's settings file):
 * a listener registered for it hears the change, and the stored fix or error reads back.
 */
@RunWith(RobolectricTestRunner::class)
class AppSettingsGatewayTest {

    private val gateway = (Injector.getAppComponent() as DaggerApplicationComponent).appSettingsGatewayProvider.get()

    @Test
    fun locationUpdateIsStoredAndHeard() {
        val heard = mutableListOf<String>()
        val listener = OnSettingChangedListener { heard += it }
        gateway.registerLocationUpdateResultListener(listener)
        assertEquals(LocationUpdateResultUnknown, gateway.locationUpdateResult)

        gateway.locationUpdateResult = LocationUpdateSucceed(Location("gps").apply {
            latitude = 55.75
            longitude = 37.62
            accuracy = 12f
        })

        val read = gateway.locationUpdateResult as LocationUpdateSucceed
        assertEquals(55.75, read.location.latitude, 0.0)
        assertEquals(37.62, read.location.longitude, 0.0)
        assertEquals("gps", read.location.provider)
        assertEquals(1, heard.size)
        gateway.unregisterChangedListener(listener)
    }

    /** A stored success whose fix lies on a zero coordinate reads back as a missing location. */
    @Test
    fun zeroCoordinateReadsAsFailure() {
        gateway.locationUpdateResult = LocationUpdateSucceed(Location("network").apply {
            latitude = 0.0
            longitude = 30.0
        })

        assertEquals(LocationUpdateFailed(LocationUpdateError.LOCATION_IS_NULL), gateway.locationUpdateResult)
    }
}
