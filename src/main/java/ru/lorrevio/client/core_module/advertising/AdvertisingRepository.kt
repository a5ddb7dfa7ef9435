/*
 * Repository contract for ads. It exposes ad availability as an observable LiveData status, loads
 * an ad source for a placement, and lists the source types usable there. Load results arrive as
 * LiveData wrapping a Status of LoadInfo, so callers observe the outcome rather than waiting on
 * it.
 */
package ru.lorrevio.client.core_module.advertising

import androidx.lifecycle.LiveData
import ru.lorrevio.client.core_module.Status
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.domain.social.advertising.IAdsSource
import ru.lorrevio.client.v2.domain.social.advertising.PlacementType
import ru.lorrevio.client.v2.domain.social.advertising.SourceType

interface AdvertisingRepository {
    val adsAvailability: LiveData<Status<Boolean>>

    @Deprecated("Оставлена для поддержки v2.AdvertisingController, должна быть private")
    val cachedAvailability: Boolean

    @Deprecated("Оставлена для поддержки v2.AdvertisingController, должна быть private")
    fun shouldCheckAvailability(): Boolean

    @Deprecated("Оставлена для поддержки v2.AdvertisingController, должна быть private")
    fun saveAvailabilityCheck(adsAvailable: Boolean)

    /**
     * The callback is nullable, so callers may refresh providers without listening for the result.
     */
    fun fetchActualAdvProviders(callback: Callbacks.ApiSuccessCallback?)

    fun loadAds(placementType: PlacementType): LiveData<Status<LoadInfo>>

    fun getAvailableSourceTypes(placementType: PlacementType): List<SourceType>

    /**
     * Outcome of a load: the ad source when one was obtained, and an error message. Both fields
     * are nullable.
     */
    data class LoadInfo(
        val adsSource: IAdsSource?,
        val errorMessage: String?
    )
}
