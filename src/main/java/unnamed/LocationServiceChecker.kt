package unnamed

import android.content.Context
import android.location.LocationManager
import androidx.activity.result.IntentSenderRequest
import androidx.core.location.LocationManagerCompat
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority

/**
 * The [ServiceChecker] on Google Play services (written for the search's geo check,
 * GeoRestrictionsCheckInteractor and GeoRestrictionsViewModel): location is on when the system's
 * location is on; the settings check asks Play services for a balanced-power location and hands a
 * resolvable failure on as the request that opens the system's dialog.
 */
class LocationServiceChecker(private val context: Context) : ServiceChecker {

    override fun isLocationEnabled(): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return false
        return LocationManagerCompat.isLocationEnabled(manager)
    }

    override fun checkSettings(callback: ServiceChecker.Callback) {
        val request = LocationSettingsRequest.Builder()
            .addLocationRequest(LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, 60_000L).build())
            .build()
        LocationServices.getSettingsClient(context).checkLocationSettings(request)
            .addOnSuccessListener { callback.onSettingsCorrect() }
            .addOnFailureListener { e ->
                callback.onSettingsIssue((e as? ResolvableApiException)?.let { IntentSenderRequest.Builder(it.resolution).build() })
            }
    }
}
