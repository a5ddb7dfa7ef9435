/*
 * Gates reload signals on restriction state, a pending flag and whether a location is known.
 * updateReloadState records intent, onRestrictionChanged reports restriction, and reloadRequests
 * merges restriction-lift and checker events and filters them through isReloadPending.
 */
package ru.lorrevio.client.domain.geo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.merge
import unnamed.LocationRepository

class GeoReloadTrigger(
    private val appLocationRepo: LocationRepository,
    restrictionsChecker: GeoRestrictionsCheckInteractor
) {
    private var restricted: Boolean = false
    private var pendingReload: Boolean = false
    private var awaitingLocation: Boolean = false

    private val restrictionLiftedEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    // Reload signals pass through only while a reload is actually pending
    val reloadRequests: Flow<Unit> = merge(
        restrictionLiftedEvents,
        restrictionsChecker.checkEvents()
    ).filter {
        isReloadPending()
    }

    fun isReloadPending(): Boolean {
        // Example: after updateReloadState() with no restriction and no location, only
        // awaitingLocation is set, so this turns true once the repository returns a location.
        return !restricted && (pendingReload || awaitingLocation && appLocationRepo.getCurrLocation() != null)
    }

    fun updateReloadState(needsLocation: Boolean = true) {
        pendingReload = needsLocation && restricted
        awaitingLocation = needsLocation && appLocationRepo.getCurrLocation() == null
    }

    fun onRestrictionChanged(restricted: Boolean) {
        this.restricted = restricted
        if (!restricted) {
            // With no replay and one extra buffer slot, tryEmit never suspends, and a lift emitted
            // while nothing collects is lost.
            restrictionLiftedEvents.tryEmit(Unit)
        }
    }
}
