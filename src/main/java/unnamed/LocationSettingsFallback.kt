/*
 * Settings checker that does no real check. The dialog request reports null to the callback
 * straight away, and the service-location check returns Skipped. Both only log.
 */
package unnamed

class LocationSettingsFallback : LocationSettingsChecker {

    override fun showSettingsDialog(callback: LocationSettingsChecker.Callback) {
        VLog.v(this, "GMS unavailable, no settings dialog available — directing to system settings")
        callback.onResult(null)
    }

    override suspend fun checkServiceLocation(locationPriority: Int): LocationSettingsChecker.Result {
        VLog.v(this, "GMS unavailable, skipping service location settings check")
        return LocationSettingsChecker.Result.Skipped()
    }
}
