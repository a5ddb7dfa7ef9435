/*
 * Asks the ads repository whether advertising is available and loads ads for a placement only when
 * it is. A failed availability check returns a Failure, and a null or false answer returns a
 * Success built with no arguments. With withTimeout set, a load that takes longer than five
 * seconds also returns a Failure.
 */
package ru.lorrevio.client.feature.advertising.domain.interactor

import kotlinx.coroutines.withTimeoutOrNull

import ru.lorrevio.client.v2.domain.social.advertising.PlacementType

import unnamed.AdsLoader
import unnamed.Result4
import unnamed.logVerboseGroup

class AdvertisingInteractor(
    private val advertisingRepository: AdsLoader,
) {

    suspend fun checkAvailabilityAndLoadAds(
        placementType: PlacementType,
        withTimeout: Boolean = false
    ): Result4<AdsLoader.LoadInfo> {
        logVerboseGroup(this, logTag, "checkAvailabilityAndLoadAds: placementType = $placementType")

        when (val available = advertisingRepository.checkAdsAvailable()) {
            is Result4.Failure -> {
                return Result4.Failure()
            }

            is Result4.Success -> {
                // Only an explicit true goes on to loading, so null and false both skip it and
                // return without error.
                if (available.data != true) {
                    return Result4.Success()
                }
            }
        }

        return if (withTimeout) {
            // A load that does not finish in time is reported as a failure
            withTimeoutOrNull(timeMillis = 5000L) {
                advertisingRepository.loadAds(placementType)
            } ?: Result4.Failure()
        } else {
            advertisingRepository.loadAds(placementType)
        }
    }

    companion object {
        /**
         * For this class the tag reads "[ADS] AdvertisingInteractor", which groups its log lines
         * under the ads prefix.
         */
        val logTag: String = "[ADS] " + AdvertisingInteractor::class.java.simpleName

        /**
         * The default advertising placement (PromoInteractor.DEFAULT_ADVERTISING_PLACEMENT): -1,
         * the value PromoInteractor gives a place that is not available.
         */
        const val stableVersion: Int = -1
    }
}
