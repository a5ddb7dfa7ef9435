/*
 * Decides which location restriction, if any, currently blocks the app, checking location
 * permissions first, then device location providers, then the location flag reported by
 * serviceChecker. The first step that fails picks the Resolution, and later steps are not queried.
 * Each result is stored in a state flow and then announced on a shared event flow, so observers
 * can follow both changed results and every completed check.
 */
package ru.lorrevio.client.domain.geo

import android.location.LocationManager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

import ru.lorrevio.client.android.Permissions

import unnamed.IcuLogger
import unnamed.LocationSettings
import unnamed.PermissionsProvider
import unnamed.ServiceChecker

class GeoRestrictionsCheckInteractor(
    private val locationManager: LocationManager,
    private val permissionsProvider: PermissionsProvider,
    private val serviceChecker: ServiceChecker
) {

    /**
     * Result of one check step; the private getters in this class only ever return ALLOWED or
     * RESTRICTED.
     */
    enum class State {
        RESTRICTED,
        ALLOWED,
        UNKNOWN
    }

    /**
     * Names the first step that failed, that is, what the user has to change; NO_RESTRICTIONS
     * comes only when all three steps pass.
     */
    enum class Resolution {
        UNKNOWN,
        NO_RESTRICTIONS,
        PERMISSIONS,
        GEO_SETTINGS,
        SERVICE_SETTINGS,
    }

    /**
     * The one-slot extra buffer lets tryEmit return without suspending; with no subscriber the
     * event is not replayed, so checks finished while nobody collects are lost.
     */
    private val checks = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * Emits once after each restriction check (GeoReloadTrigger reloads on it while a reload is pending).
     */
    fun checkEvents(): Flow<Unit> = checks

    /**
     * Starts as null so observeRestrictions emits nothing before the first check has finished.
     */
    private val lastResolution = MutableStateFlow<Resolution?>(null)

    /**
     * Told by the search screen each time device location is turned on (SearchViewModel emits).
     */
    val locationEnabledEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * Emits the result of a check whenever it differs from the one before (a restriction changed),
     * so collectors that re-check on it do not loop on an unchanged result.
     */
    fun observeRestrictions(): Flow<Resolution> = lastResolution.filterNotNull()

    /**
     * Проверяет какие геоограничения у используем на данный момент
     */
    suspend fun checkCurrentRestrictions(): Resolution {
        // Permissions gate everything else: with permissions missing the result is PERMISSIONS
        // even if location is also switched off.
        val permissionState = getPermissionState()
        return when(permissionState) {
            State.ALLOWED -> {
                log("Permissions allowed")
                val locationState = getLocationState()
                when(locationState) {
                    State.ALLOWED -> {
                        log("Geo settings enabled")
                        // Reached only when permissions are granted and device location is on; for
                        // example, with permissions granted, GPS on and this flag off, the result
                        // is SERVICE_SETTINGS.
                        if (!serviceChecker.isLocationEnabled()) {
                            log("Service location disabled")
                            Resolution.SERVICE_SETTINGS
                        } else {
                            log("Service location enabled")
                            Resolution.NO_RESTRICTIONS
                        }
                    }
                    State.RESTRICTED -> {
                        log("Geo settings disabled")
                        Resolution.GEO_SETTINGS
                    }
                    State.UNKNOWN -> {
                        log("Geo settings unknown")
                        Resolution.UNKNOWN
                    }
                }
            }
            State.RESTRICTED -> {
                Resolution.PERMISSIONS
            }
            State.UNKNOWN -> {
                log("Geo settings unknown")
                Resolution.UNKNOWN
            }
        }.also {
            // The state is set before the event fires, so a collector reacting to checks already
            // reads this result from lastResolution.
            lastResolution.value = it
            checks.tryEmit(Unit)
        }
    }

    private fun getLocationState(): State {
        // Provider flags are logged only for diagnosis; the decision comes from
        // LocationSettings.isLocationEnabled below.
        log("Current enabled providers: GPS=${locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)}; " +
                "Network=${locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)}; " +
                "Passive=${locationManager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER)}; " +
                "Fused=${locationManager.isProviderEnabled(LocationManager.FUSED_PROVIDER)}")
        return if (LocationSettings.isLocationEnabled(locationManager)) {
            State.ALLOWED
        } else {
            State.RESTRICTED
        }
    }

    /**
     * One hasPermissions call over the whole locationCheckPermissions set decides, so there is no
     * partial-grant state.
     */
    private fun getPermissionState(): State = if (permissionsProvider.hasPermissions(Permissions.locationCheckPermissions)) {
        State.ALLOWED
    } else {
        State.RESTRICTED
    }

    private fun log(message: String) {
        IcuLogger.log(this, "LOCATION", message)
    }
}
