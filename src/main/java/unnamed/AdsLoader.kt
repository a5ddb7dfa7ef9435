package unnamed

import ru.lorrevio.client.v2.domain.social.advertising.IAdsSource
import ru.lorrevio.client.v2.domain.social.advertising.PlacementType

/**
 * Loads the ads of a placement and tells whether the user gets ads at all (the suspending form of
 * the advertising repository, as `AdvertisingRepositoryImpl` implements it).
 */
interface AdsLoader {

    suspend fun loadAds(placementType: PlacementType): Result4<LoadInfo>

    suspend fun checkAdsAvailable(): Result4<Boolean>

    /**
     * The loaded source, or the error message of a failed load; both may be null.
     */
    data class LoadInfo(
        val adsSource: IAdsSource?,
        val errorMessage: String?
    )
}
