/*
 * Routes every location request to the GMS-based provider when GMS is reported available and to
 * the fallback otherwise. selectProvider checks availability on each call, so the choice is made
 * per request.
 */
package unnamed

class LocationSourceSelector(
    private val proprietarySoftInformation: ProprietarySoftInformation,
    private val gmsChecker: LocationSettingsChecker,
    private val noGmsChecker: LocationSettingsFallback
) : LocationProvider {

    override fun requestUpdates(callback: LocationProvider.Callback) {
        selectProvider().requestUpdates(callback)
    }

    override suspend fun getLocation(locationPriority: Int): LocationProvider.LocationResult {
        return selectProvider().getLocation(locationPriority)
    }

    private fun selectProvider(): LocationProvider {
        return when {
            proprietarySoftInformation.isGmsAvailable() -> gmsChecker
            else -> noGmsChecker
        }
    }
}
