/*
 * Provides the device location as a cold flow, plus a lookup by IP address. Each collection of
 * location emits up to three readings chosen by the settings last given to setSettings: the last
 * known location first, then a current one at fast priority, then a current one at fine priority,
 * whatever order the settings were passed in. Each reading turns an ILocationUpdater callback into
 * a suspend call. The flow stops location updates in its finally block once collection ends, fails
 * or is cancelled.
 */
package ru.lorrevio.client.data.geo.source

import android.location.Location
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import ru.lorrevio.client.data.geo.source.IDeviceLocationRepo.Settings
import ru.lorrevio.client.data.geo.source.IDeviceLocationRepo.Settings.FAST_LAST
import ru.lorrevio.client.data.geo.source.IDeviceLocationRepo.Settings.MORE_PRECICE
import ru.lorrevio.client.data.geo.source.IDeviceLocationRepo.Settings.MORE_RECENT
import ru.lorrevio.client.model.api.INamedLocation
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v3.domain.interactors.location.source.ILocationUpdater
import unnamed.AppLocation
import unnamed.AppPreferences
import unnamed.dataOrNull
import unnamed.logVerboseGroup
import unnamed.withActivity

class DeviceLocationRepoImpl(
    private val locationUpdater: ILocationUpdater,
    private val appSetting: AppPreferences,
    private val api: Api6

) :
    IDeviceLocationRepo {

    /**
     * Empty until setSettings is called; with no settings, collecting location emits nothing and
     * only stops updates.
     */
    private var settings: List<Settings> = listOf()

    override val location: Flow<AppLocation?> = flow {
        try {
            if (settings.contains(FAST_LAST)) {
                log("Find last and fast...")
                val loc = getLastKnownLocation()
                log("Last known: $loc")
                emit(loc)
            }

            if (settings.contains(MORE_RECENT)) {
                log("Find more recent...")
                val loc = getCurrentLocation(false)
                log("More recent: $loc")
                emit(loc)

            }
            if (settings.contains(MORE_PRECICE)) {
                log("Find more precice...")
                val loc = getCurrentLocation(true)
                log("More precice: $loc")
                emit(loc)
            }
        } finally {
            log("Finally")
            locationUpdater.stopLocationUpdates()
        }
    }

    override fun setSettings(vararg settings: Settings) {
        // Replaces the earlier selection rather than adding to it; the flow reads this list when
        // it is collected, so a change affects only later collections.
        this.settings = settings.toList()
    }

    private suspend fun getCurrentLocation(
        precise: Boolean
    ): AppLocation? = suspendCancellableCoroutine { cont ->
        withActivity {
            // If withActivity yields null, the continuation is resumed with null right away, so
            // the caller gets no location instead of suspending for good.
            locationUpdater.startLocationUpdates(
                this,
                priority = if (precise) ILocationUpdater.Priority.FINE else ILocationUpdater.Priority.FAST,
                object : ILocationUpdater.LocationCallback {
                    override fun onLocation(location: Location?, byTimeOut: Boolean) {
                        log("getCurrentLocation.onComplete: $location (timeout=$byTimeOut)")
                        // The callback can fire after the coroutine has already been resumed or
                        // cancelled, and resuming again would throw, so late results are dropped.
                        if (!cont.isActive) return
                        cont.resume(
                            AppLocation.fromLocation(location, appSetting.lastLaunchTime)
                        )
                    }
                },
            )
        } ?: cont.resume(null)
        // Stops updates if the caller is cancelled while still waiting for the callback.
        cont.invokeOnCancellation {
            locationUpdater.stopLocationUpdates()
        }
    }

    private suspend fun getLastKnownLocation(): AppLocation? = suspendCancellableCoroutine { cont ->
        withActivity {
            locationUpdater.requestSingleLocation(
                this,
                object : ILocationUpdater.LocationCallback {
                    override fun onLocation(location: Location?, byTimeOut: Boolean) {
                        log("getLastKnown.onComplete: $location (timeout=$byTimeOut)")
                        cont.resume(
                            AppLocation.fromLocation(location, appSetting.lastLaunchTime)
                        )
                    }
                }
            )
        } ?: cont.resume(null)
        cont.invokeOnCancellation {
            locationUpdater.stopLocationUpdates()
        }
    }

    /**
     * Skips the device entirely and returns the API response unwrapped by dataOrNull.
     */
    override suspend fun getLocationByIp(): INamedLocation? = api.getLocationByIp().dataOrNull()

    private fun log(msg: String) {
        logVerboseGroup("LOCATION", msg)
    }
}
