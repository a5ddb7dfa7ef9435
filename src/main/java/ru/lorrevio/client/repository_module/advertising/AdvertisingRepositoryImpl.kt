/*
 * Provides ad providers, ad availability and ad loading per placement, keeping state in memory and
 * in the account and settings gateways. Availability returns a LiveData holding the cached flag
 * when the last check is under 30 minutes old, and otherwise a network answer that is then saved.
 * loadAds keeps one in-flight load per placement in loadingInfos, so repeated calls share one
 * LiveData until the source reports success or error. The source types for each placement are
 * built once and cached in defaultSourceTypes.
 */
package ru.lorrevio.client.repository_module.advertising

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject
import javax.inject.Singleton

import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.Status
import ru.lorrevio.client.core_module.advertising.AdvertisingNetworkSource
import ru.lorrevio.client.core_module.advertising.AdvertisingRepository
import ru.lorrevio.client.util.LogHelper
import ru.lorrevio.client.v2.controlles.advertising.AdSourceFactory
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway
import ru.lorrevio.client.v2.domain.social.advertising.AdProvider
import ru.lorrevio.client.v2.domain.social.advertising.IAdsSource
import ru.lorrevio.client.v2.domain.social.advertising.OnAdsLoadListener
import ru.lorrevio.client.v2.domain.social.advertising.PlacementType
import ru.lorrevio.client.v2.domain.social.advertising.SourceType
import ru.lorrevio.client.v2.network.api.data.IAdvProviders

@Singleton
class AdvertisingRepositoryImpl @Inject constructor(
    private val advertisingNetworkSource: AdvertisingNetworkSource,
    private val appSettingsGateway: IAppSettingsGateway,
    private val accountGateway: IAccountGateway,
    private val adSourceFactory: AdSourceFactory
) : AdvertisingRepository {

    /**
     * Source type lists per placement, filled lazily by getDefaultSourceTypes and never cleared.
     */
    private val defaultSourceTypes = HashMap<PlacementType, List<SourceType>>()
    /**
     * Loads in progress per placement; an entry is removed by either load callback.
     */
    private val loadingInfos = HashMap<PlacementType, AdsLoadingInfo>()

    companion object {
        private val TAG = AdvertisingRepositoryImpl::class.java.simpleName
    }

    /**
     * Returning false makes fetchActualAdvProviders report success at once without a network call.
     */
    fun shouldFetchAdvProviders(): Boolean {
        return false
    }

    override fun fetchActualAdvProviders(callback: Callbacks.ApiSuccessCallback?) {
        LogHelper.d(TAG, "fetchActualAdvProviders")
        if (!shouldFetchAdvProviders()) {
            callback?.onSuccess()
            return
        }
        advertisingNetworkSource.getAdvProviders(object : Callbacks.NullSafetyObjectCallback<IAdvProviders> {
            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                callback?.onError(processErrorInfo)
            }

            override fun onObjectReceived(providers: IAdvProviders) {
                appSettingsGateway.lastLoadAdvProvidersTime = System.currentTimeMillis()
                val list = ArrayList<AdProvider>()
                for (provider in providers.providers) {
                    LogHelper.d(TAG, "Ad provider loaded: $provider")
                    // Providers without a source type are dropped, so a response where none has
                    // one saves an empty list.
                    if (provider.sourceType != null) {
                        list += provider
                    }
                }
                appSettingsGateway.saveAdvProviders(list)
                callback?.onSuccess()
            }
        })
    }

    override val cachedAvailability: Boolean get() {
        return accountGateway.advertiseAvailable()
    }

    override val adsAvailability: LiveData<Status<Boolean>> get() {
        LogHelper.d(TAG, "getAdsAvailability")
        // Each read builds a new LiveData: a cached answer is set before returning, while a
        // network answer arrives later through the callback.
        val availability = MutableLiveData<Status<Boolean>>()
        if (!shouldCheckAvailability()) {
            availability.setValue(Status(LoadingState.SUCCESS, cachedAvailability))
            return availability
        }
        advertisingNetworkSource.getAdsAvailability(object : Callbacks.NullSafetyObjectCallback<Boolean> {
            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                // On failure the stored flag is left unchanged and the status carries no value.
                availability.setValue(Status(LoadingState.ERROR, null))
            }

            override fun onObjectReceived(adsAvailable: Boolean) {
                // Saving first means later cachedAvailability reads return this answer.
                saveAvailabilityCheck(adsAvailable)
                availability.setValue(Status(LoadingState.SUCCESS, adsAvailable))
            }
        })
        return availability
    }

    override fun shouldCheckAvailability(): Boolean {
        val lastAdvertiseCheckTime = accountGateway.lastAdvertiseCheckTime
        // Example: a check 1,000,000 ms ago logs 1000 s and returns false, since the limit is
        // 1,800,000 ms; a stored time of 0 makes elapsed the current clock value, so a check runs.
        val elapsed =  System.currentTimeMillis() - lastAdvertiseCheckTime
        LogHelper.v(TAG, "CheckAvailabilityAndLoadAds. Seconds, since last check: ${elapsed / 1000}")
        // Re-check at most every 30 minutes
        return elapsed > 1800000
    }

    override fun saveAvailabilityCheck(adsAvailable: Boolean) {
        accountGateway.setAdvertiseAvailable(adsAvailable)
    }

    override fun getAvailableSourceTypes(placementType: PlacementType): List<SourceType> {
        LogHelper.d(TAG, "getAvailableSiurceTypes")
        return getDefaultSourceTypes(placementType)
    }

    override fun loadAds(placementType: PlacementType): LiveData<Status<AdvertisingRepository.LoadInfo>> {
        LogHelper.d(TAG, "loadAds: placementType = $placementType")
        // A load already running for this placement hands back its existing LiveData instead of
        // starting another.
        val loadingInfo = loadingInfos[placementType]
        if (loadingInfo != null) {
            return loadingInfo.result
        }
        val result = MutableLiveData<Status<AdvertisingRepository.LoadInfo>>()
        val availableSourceTypes = getAvailableSourceTypes(placementType)
        val adSource = adSourceFactory.createAdsSource(placementType, availableSourceTypes)
        if (adSource != null) {
            // Observers see LOADING first, then SUCCESS with the source or ERROR with its message.
            result.setValue(Status(LoadingState.LOADING, null))
            adSource.loadAds(object : OnAdsLoadListener {
                override fun onAdsLoadError(
                    source: IAdsSource?,
                    placementId: String?,
                    errorCode: Int,
                    errorMessage: String?
                ) {
                    // Removing the entry lets the next loadAds call for this placement start a
                    // fresh load.
                    loadingInfos.remove(placementType)
                    result.value = Status(LoadingState.ERROR,
                        AdvertisingRepository.LoadInfo(null, errorMessage))
                }

                override fun onAdsLoaded(adsSource: IAdsSource?) {
                    loadingInfos.remove(placementType)
                    result.value = Status(LoadingState.SUCCESS, AdvertisingRepository.LoadInfo(adsSource, null))
                }
            })
            loadingInfos[placementType] = AdsLoadingInfo(result, adSource)
        } else {
            // With no source for this placement the result is SUCCESS with a null LoadInfo, and
            // nothing is kept in loadingInfos.
            result.setValue(Status(LoadingState.SUCCESS, null))
        }
        return result
    }

    fun getDefaultSourceTypes(placementType: PlacementType): List<SourceType> {
        // A cached list is returned as stored, so every caller gets the same list instance.
        if (defaultSourceTypes.containsKey(placementType)) {
            defaultSourceTypes[placementType]?.let {
                return@getDefaultSourceTypes it
            }
        }
        val types: MutableList<SourceType> = ArrayList<SourceType>()
        types += SourceType.ADFOX
        // Example: STREAM gets ADFOX then ADFOX_BANNER; any placement other than VISITORS,
        // CONTACTS or STREAM gets only ADFOX.
        if (placementType == PlacementType.VISITORS || placementType == PlacementType.CONTACTS || placementType == PlacementType.STREAM) {
            types += SourceType.ADFOX_BANNER
        }
        defaultSourceTypes[placementType] = types
        LogHelper.d(TAG, "defaultSourceTypeCache = $defaultSourceTypes")
        return types
    }

    /**
     * Pairs the shared result LiveData with its source so the source stays referenced while its
     * load runs.
     */
    data class AdsLoadingInfo(
        val result: LiveData<Status<AdvertisingRepository.LoadInfo>>,
        val adSource: IAdsSource
    )
}
