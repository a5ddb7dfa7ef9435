/*
 * Loads ads for each placement type through sources made by a factory, and decides whether ads
 * should be shown at all. loadAds reuses a live source kept in adSources, or creates one with the
 * stored mediation type and suspends until its listener reports success or error.
 * checkAdsAvailable first short-circuits on build flags and the VIP hide-ads permission. It then
 * either returns a cached answer or asks the server, storing the mediation type and availability
 * it gets back.
 */
package ru.lorrevio.client.feature.advertising.data.repository

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import ru.lorrevio.client.model.api.graphql.vip.VipPermissionType
import ru.lorrevio.client.v2.domain.social.advertising.PlacementType
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v2.domain.social.advertising.IAdsSource as AdSource
import unnamed.AdsLoader
import unnamed.DelegatingAppSettings
import unnamed.FeatureFlags
import ru.lorrevio.client.v2.domain.social.advertising.OnAdsLoadListener
import unnamed.Result4
import unnamed.ResponseUtils
import ru.lorrevio.client.v2.controlles.advertising.AdSourceFactory
import unnamed.UserProfileView
import unnamed.VipStatusProvider
import unnamed.dataOrNull
import unnamed.logDebugGroup
import unnamed.logErrorGroup
import unnamed.logVerboseGroup

class AdvertisingRepositoryImpl(
    private val appSettingsGateway: DelegatingAppSettings,
    private val accountGateway: UserProfileView,
    private val adSourceFactory: AdSourceFactory,
    private val vipPermissions: VipStatusProvider,
    private val api6: Api6
) : AdsLoader {

    /**
     * Keyed by placement type, it holds a source only while its load is in flight, because both
     * listener callbacks remove the entry.
     */
    private val adSources: MutableMap<PlacementType, AdSource> = HashMap<PlacementType, AdSource>()

    companion object {
        private val TAG = "[ADS] ${AdvertisingRepositoryImpl::class.java.simpleName}"
    }

    override suspend fun loadAds(placementType: PlacementType): Result4<AdsLoader.LoadInfo> {
        logVerboseGroup(TAG, "Load Ads request for placementType = $placementType")

        val existingSource = adSources[placementType]

        if (existingSource != null) {
            logVerboseGroup(TAG, "There existed AdSource for this placementId: $existingSource")
            // A destroyed source is discarded so a fresh one is built below, while a live one,
            // such as one still loading, is returned without a new request.
            if (!existingSource.destroyed()) {
                logVerboseGroup(TAG, "Use existed")
                return Result4.Success(AdsLoader.LoadInfo(existingSource, null))
            }
            logVerboseGroup(TAG, "Ad Source $existingSource destroyed. Clear link, and continue with new one....")
            adSources.remove(placementType)
        }

        val newAdsSource = adSourceFactory.createSource(
            placementType,
            appSettingsGateway.mediationType
        )
        logVerboseGroup(TAG, "New AdSource = $newAdsSource")

        // The factory may yield no source for this placement or mediation type, and that is
        // reported as success with no load info.
        if (newAdsSource == null) {
            return Result4.Success()
        }

        val paramsAndError = requestAdsFromSource(newAdsSource, placementType)

        return when {
            // Success is judged only by the returned source: the error callback yields a null
            // source, and its message becomes the failure message.
            paramsAndError.adsSource != null -> {
                Result4.Success(paramsAndError)
            }
            else -> {
                Result4.Failure(message = paramsAndError.errorMessage)
            }
        }
    }

    override suspend fun checkAdsAvailable(): Result4<Boolean> {
        logVerboseGroup(TAG, "getAdsAvailability...")

        // Test and debug builds never show ads and skip both the permission check and the network
        // request.
        if (isAdsHiddenForUser()) {
            return Result4.Success(false)
        }

        val adsHidden = vipPermissions.checkPermission(VipPermissionType.ADS_HIDE_ADS)
        if (adsHidden) {
            return Result4.Success(false)
        }

        if (!isAvailabilityCheckDue()) {
            logVerboseGroup(TAG, "Use cached value of ads availability: ${getCachedAdsAvailability()}")
            logVerboseGroup(TAG, "Last advertise mediation type: ${appSettingsGateway.mediationType}")

            return Result4.Success(getCachedAdsAvailability())
        }

        val availableResponse = ResponseUtils.toResult(api6.checkAdsAvailable())

        // The mediation type and availability from a successful response are saved before the
        // result is mapped, so later cached reads and source creation use them.
        availableResponse.dataOrNull()?.let { data ->
            logVerboseGroup(
                TAG,
                "Ads Availability status response. Available: ${data.isAvailable()}, Provider: ${data.getMediationType()}"
            )
            appSettingsGateway.mediationType = data.getMediationType()

            setAdsAvailability(data.isAvailable())
        }

        // A network failure is passed on unchanged, and a success whose body is null becomes a
        // failure with no message.
        return when (availableResponse) {
            is Result4.Failure -> {
                logDebugGroup(TAG, "Error to get actual availability.")
                availableResponse
            }
            is Result4.Success -> {
                val data = availableResponse.data

                if (data == null) {
                    Result4.Failure(message = null)
                } else {
                    Result4.Success(data.isAvailable())
                }
            }
        }
    }

    private fun getCachedAdsAvailability(): Boolean {
        // A logged-in state always reads as available; otherwise the cached answer is the account
        // gateway's isNotificationsEnabled value.
        if (appSettingsGateway.isLoggedIn) {
            return true
        }

        return accountGateway.isNotificationsEnabled
    }

    private fun isAdsHiddenForUser(): Boolean {
        return FeatureFlags.isTestBuild || FeatureFlags.isDebugBuild
    }

    private suspend fun requestAdsFromSource(
        adsSource: AdSource,
        placementType: PlacementType
    ): AdsLoader.LoadInfo =
        suspendCancellableCoroutine { continuation ->

            adSources[placementType] = adsSource

            // The coroutine resumes from whichever callback fires, and each callback first removes
            // the placement's map entry, so the next loadAds for it creates a new source.
            adsSource.loadAds(object : OnAdsLoadListener {
                override fun onAdsLoaded(source: AdSource) {
                    logVerboseGroup(
                        TAG,
                        "OnAdsLoadListener.onAdsLoaded"
                    )

                    adSources.remove(placementType)
                    continuation.resume(
                        AdsLoader.LoadInfo(
                            source,
                            null
                        )
                    )
                }

                override fun onAdsLoadError(
                    source: AdSource,
                    placementId: String,
                    errorCode: Int,
                    errorMessage: String
                ) {
                    logVerboseGroup(
                        TAG,
                        "OnAdsLoadListener.onAdsLoadError"
                    )

                    adSources.remove(placementType)
                    continuation.resume(
                        AdsLoader.LoadInfo(
                            null,
                            errorMessage
                        )
                    )
                }
            })
        }

    private fun setAdsAvailability(adsAvailable: Boolean) {
        accountGateway.setOnline(adsAvailable)
    }

    // Availability is re-requested from the server at most once per 30 minutes
    private fun isAvailabilityCheckDue(): Boolean {
        // While logged in the check is never due, so the cached true is returned without a server
        // call.
        if (appSettingsGateway.isLoggedIn) {
            return false
        }

        val latestCheckAvailabilityTimeStamp = accountGateway.timestamp
        val timeFromLatestCheck = System.currentTimeMillis() - latestCheckAvailabilityTimeStamp

        logErrorGroup(
            TAG,
            "CheckAvailabilityAndLoadAds. Seconds, since last check: ${timeFromLatestCheck / 1000}"
        )

        // Example: a timestamp 31 minutes old gives 1,860,000 ms, above the 1,800,000 ms limit, so
        // the server is asked again, while at exactly 30 minutes it is not.
        return timeFromLatestCheck > 30 * 60 * 1000
    }
}
