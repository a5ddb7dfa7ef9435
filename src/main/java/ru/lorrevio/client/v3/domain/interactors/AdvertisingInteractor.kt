/*
 * Builds one LiveData that reports whether ads can be shown for a placement and, if so, forwards
 * the ad load status. It merges three sources: the repository's availability stream, a flag set
 * after five seconds, and the load stream started only once availability is confirmed. Sources are
 * detached as they settle, so the result ends in ERROR, in SUCCESS without data, or follows the
 * load.
 */
package ru.lorrevio.client.v3.domain.interactors

import androidx.lifecycle.LiveData
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.Status
import ru.lorrevio.client.v2.domain.social.advertising.PlacementType
import ru.lorrevio.client.core_module.advertising.AdvertisingRepository
import unnamed.CoroutineScopes
import unnamed.LiveSocket
import unnamed.Logger
import unnamed.SettableLiveData
import unnamed.b08

class AdvertisingInteractor(
    private val advertisingRepository: AdvertisingRepository,
    private val scopes: CoroutineScopes
) {

    companion object {
        private val TAG = "[ADS] ${AdvertisingInteractor::class.java.simpleName}"
    }

    /**
     * Проверить доступность баннеров по параметрам, и если доступны, начать запрос
     */
    fun checkAvailabilityAndLoadAds(
        placementType: PlacementType,
        withTimeout: Boolean = false
    ): LiveData<Status<AdvertisingRepository.LoadInfo?>> {

        Logger.debug(TAG, "checkAvailabilityAndLoadAds: placementType = $placementType")

        val resultLiveData = LiveSocket<Status<AdvertisingRepository.LoadInfo?>>()
        // Observers see a pending state with null data before any source emits.
        resultLiveData.setValue(Status(LoadingState.LOADING, null))

        val avail = advertisingRepository.adsAvailability

        val timoutLiveData = SettableLiveData<Boolean>()

        resultLiveData.addSource(timoutLiveData, b08<Boolean> {
            Logger.debug(TAG, "On timeout! Must be cancelled: $withTimeout")
            // The flag carries withTimeout, so with false the timer still fires but nothing
            // happens and the request waits on its sources.
            if (it) {
                Logger.debug(TAG, "Advertise source loading timeout. Post Error")
                // Detaching both sources keeps a late availability result from overwriting this
                // ERROR.
                resultLiveData.removeSource(avail)
                resultLiveData.removeSource(timoutLiveData)
                resultLiveData.setValue(
                    Status(LoadingState.ERROR)
                )
            }
        })

        // запустить таймер, который через 5 секунд пытается исключить этот запрос из обсервера
        scopes.defaultScope().launch {
            delay(5000L)
            // The flag is set on the main dispatcher rather than on the background scope that ran
            // the delay.
            withContext(scopes.mainDispatcher()) {
                timoutLiveData.setData(withTimeout)
            }
        }

        resultLiveData.addSource(avail, b08<Status<Boolean>> { outcome ->
            if (outcome == null) {
                // A null emission is skipped and every source stays attached.
                return@b08
            }

            when (outcome.state) {
                LoadingState.ERROR -> {
                    resultLiveData.removeSource(avail)
                    resultLiveData.removeSource(timoutLiveData)
                    resultLiveData.setValue(
                        Status(LoadingState.ERROR)
                    )
                }

                LoadingState.SUCCESS -> {
                    // Availability is used once, so later changes cannot start a second load.
                    resultLiveData.removeSource(avail)

                    // Only an explicit false means unavailable; true or null data goes on to
                    // loadAds.
                    if (outcome.statusData == false) {
                        resultLiveData.removeSource(timoutLiveData)
                        resultLiveData.setValue(
                            Status(LoadingState.SUCCESS)
                        )

                    } else {
                        val srcLiveData = advertisingRepository.loadAds(placementType)

                        resultLiveData.addSource(srcLiveData, b08<Status<AdvertisingRepository.LoadInfo>> {
                            // The timer stays attached while loading, so a slow load can still be
                            // cut off; once the load reports ERROR or SUCCESS, the timer is
                            // detached.
                            if (it.state != LoadingState.LOADING) {
                                resultLiveData.removeSource(timoutLiveData)
                            }

                            resultLiveData.setValue(Status(it.state, it.statusData))
                        })
                    }
                }

                else -> {}
            }
        })

        return resultLiveData
    }
}
