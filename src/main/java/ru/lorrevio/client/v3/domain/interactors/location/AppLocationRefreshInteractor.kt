package ru.lorrevio.client.v3.domain.interactors.location

import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.lastOrNull
import ru.lorrevio.client.data.geo.source.IDeviceLocationRepo
import ru.lorrevio.client.v2.controlles.profile.ProfileController
import ru.lorrevio.client.v2.utils.debug

/**
 * Refreshes the location the app knows for the user (after the location restrictions changed):
 * the last known fix, then a recent one, and sends the best it got to the server.
 */
class AppLocationRefreshInteractor @Inject constructor(
    private val deviceLocationRepo: IDeviceLocationRepo,
    private val profileController: ProfileController
) {

    suspend fun refresh() {
        deviceLocationRepo.setSettings(
            IDeviceLocationRepo.Settings.FAST_LAST,
            IDeviceLocationRepo.Settings.MORE_RECENT
        )
        val location = deviceLocationRepo.location.filterNotNull().lastOrNull()
        debug(this, "LOCATION", "Refreshed app location: $location")
        location?.let { profileController.updateCoordsForce(it.latitude, it.longitude) }
    }
}
