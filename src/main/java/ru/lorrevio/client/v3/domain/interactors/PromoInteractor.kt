/*
 * Fetches the place in search and ad availability for a placement in parallel, and publishes both
 * as one PromoData through a read-only StateFlow. The value stays null until the first
 * updatePromoOptions call completes, and each later call replaces it whole. An error result from
 * either source becomes a fallback value (-1 or a null adSource) instead of aborting the update.
 */
package ru.lorrevio.client.v3.domain.interactors

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.lorrevio.client.feature.advertising.domain.interactor.AdvertisingInteractor
import ru.lorrevio.client.v2.domain.social.advertising.PlacementType
import ru.lorrevio.client.v2.domain.social.advertising.IAdsSource as AdSource
import unnamed.ConfigStore
import unnamed.Result4
import unnamed.DataResult as ApiResult

class PromoInteractor(
    private val profileRepository: ConfigStore,
    private val advertisingInteractor: AdvertisingInteractor
) {
    companion object {
        internal const val DEFAULT_ADVERTISING_PLACEMENT = AdvertisingInteractor.stableVersion
    }

    /**
     * Null means no update has finished yet; collectors should treat it as not loaded.
     */
    private val mutableState = MutableStateFlow<PromoData?>(null)
    val promoState = mutableState.asStateFlow()
    suspend fun updatePromoOptions(placementTypes: PlacementType) {
        // coroutineScope waits for both async calls. If either throws, the other is cancelled, the
        // exception propagates, and the state keeps its previous value.
        coroutineScope {
            val apiPlacementInfoDeferred = async { profileRepository.getPlaceInSearchSus() }
            val advertisingInfoDeferred = async {
                advertisingInteractor.checkAvailabilityAndLoadAds(placementTypes)
            }

            // -1 is used when the place in search is not available
            val placementInSearch = when (val result = apiPlacementInfoDeferred.await()) {
                is ApiResult.SuccessResult -> result.data?.place ?: -1
                is ApiResult.ErrorResult -> -1
            }

            // This is null both on Failure and on a Success whose data is null, so callers cannot
            // tell those two cases apart.
            val adPositionFromPlacement = when (val result = advertisingInfoDeferred.await()) {
                is Result4.Success -> result.data?.adsSource
                is Result4.Failure -> null
            }

            // The value is set only after both awaits, so observers never see a new place paired
            // with a stale ad source.
            mutableState.value = PromoData(placementInSearch, adPositionFromPlacement)
        }
    }

    data class PromoData(
        val placeInSearch: Int,
        val adSource: AdSource?,
    )
}
