/*
 * Asks the compat library whether system location is turned on for the given manager.
 */
package unnamed

import android.location.LocationManager
import androidx.core.location.LocationManagerCompat

/**
 * The device's location switch.
 */
object LocationSettings {

    fun isLocationEnabled(locationManager: LocationManager): Boolean =
        LocationManagerCompat.isLocationEnabled(locationManager)
}
