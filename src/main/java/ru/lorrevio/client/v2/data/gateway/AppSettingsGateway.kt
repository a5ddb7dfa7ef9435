package ru.lorrevio.client.v2.data.gateway

import android.location.Location
import android.net.Uri

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import javax.inject.Inject
import javax.inject.Singleton

import ru.lorrevio.client.model.ScreenType
import ru.lorrevio.client.service.location.LocationUpdateError
import ru.lorrevio.client.service.location.LocationUpdateFailed
import ru.lorrevio.client.service.location.LocationUpdateResult
import ru.lorrevio.client.service.location.LocationUpdateResultUnknown
import ru.lorrevio.client.service.location.LocationUpdateSucceed
import ru.lorrevio.client.util.LogHelper
import ru.lorrevio.client.v2.data.source.local.account.IAppSettingsLocalSource
import ru.lorrevio.client.v2.data.source.local.account.OnSettingChangedListener
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway
import ru.lorrevio.client.v2.domain.social.AuthVendor
import ru.lorrevio.client.v2.domain.social.advertising.AdProvider
import ru.lorrevio.client.v2.network.api.data.IFeatureList
import ru.lorrevio.client.v2.network.api.feature.Feature
import ru.lorrevio.client.v2.view.rateapp.RateAppState

@Singleton
class AppSettingsGateway @Inject constructor(
        private val localSource: IAppSettingsLocalSource
) : IAppSettingsGateway {

    /**
     * Kept only in memory, unlike the other settings. It is shared through the singleton but
     * starts as false in every new process.
     */
    private var launchedByLauncher = false

    override fun setFeatureList(featureList: IFeatureList) {
        val features = featureList.features
        val details = featureList.details

        // With null features nothing is written and the fetch time is not updated. With null
        // details, the details from an earlier call stay next to the new features.
        if (features != null) {
            localSource.featuresString = features

            if (details != null) {
                localSource.featureDetailsString = details
            }

            // Wall-clock milliseconds, written only when a feature string was stored.
            localSource.lastFeatureFetchTime = System.currentTimeMillis()
        }
    }

    /**
     * Both strings are read once here. The returned object keeps those values even if
     * setFeatureList runs later.
     */
    override fun getFeatureList(): IFeatureList {
        val features = localSource.featuresString
        val details = localSource.featureDetailsString
        return object : IFeatureList {
            override fun getFeatures(): String = features

            override fun getDetails(): String = details
        }
    }

    /**
     * Matches only if one 4-character chunk converts via Feature.stringToId to feature.id. A
     * trailing chunk shorter than 4 characters, left when the string length is not a multiple of
     * 4, is still converted. A null feature string means no feature is supported.
     */
    override fun isFeatureSupported(feature: Feature): Boolean {
        val features = getFeatureList().features ?: return false
        // Feature ids are stored as consecutive 4-character codes
        val featureIds = features.chunked(4)

        val stringFeatureId = feature.id
        for (featureId in featureIds) {
            val intFeatureId = Feature.stringToId(featureId)
            if (intFeatureId == stringFeatureId) {
                return true
            }
        }
        return false
    }

    override val endpoint: String
        get() = localSource.endpoint

    override var deviceId: String
        get() = localSource.deviceId
        set(deviceId) {
            localSource.deviceId = deviceId
        }

    override fun isDeveloperMode(): Boolean = localSource.isDeveloperMode

    override fun setDeveloperMode() {
        localSource.setDeveloperMode()
    }

    override var customServerUrl: String
        get() = localSource.customServerUrl
        set(url) {
            localSource.customServerUrl = url
        }

    override var currentServer: Int
        get() = localSource.currentServer
        set(serverKey) {
            localSource.currentServer = serverKey
        }

    override var lastScreen: ScreenType
        get() = localSource.lastScreen
        set(screen) {
            localSource.lastScreen = screen
        }

    override fun getLastSocialNetwork(): AuthVendor? = AuthVendor.parseFromString(localSource.lastSocialNetwork)

    override fun setLastSocialNetwork(name: AuthVendor) {
        localSource.lastSocialNetwork = name.stringRepresentation
    }

    override var www: Int
        get() = localSource.www
        set(www) {
            localSource.www = www
        }

    override val lastFeatureFetchTime: Long
        get() = localSource.lastFeatureFetchTime

    /**
     * Whether the app was launched from the launcher.
     */
    override var isLaunchedByLauncher: Boolean
        get() = launchedByLauncher
        set(launchedByLauncher) {
            this.launchedByLauncher = launchedByLauncher
        }

    override val location: Location?
        get() {
            val latitude = localSource.latitude
            val longitude = localSource.longitude
            // Zero on either coordinate is read as "nothing stored", so a real fix exactly on the
            // equator or the prime meridian also comes back as null.
            return if (latitude == 0.0 || longitude == 0.0) {
                null
            } else {
                Location(localSource.provider).apply {
                    setLatitude(latitude)
                    setLongitude(longitude)
                    accuracy = localSource.accuracy
                    time = localSource.locationTime
                }
            }
        }

    override val registrationBlockedUntilMs: Long
        get() = localSource.registrationBlockedUntilMs

    override val voteState: RateAppState
        get() {
            return RateAppState(
                    localSource.voteState,
                    localSource.delayCount,
                    localSource.voteTime,
                    localSource.voteAppVersion,
                    localSource.firstAuthorizeTime
            )
        }

    override var isFingerprintAuthEnabled: Boolean
        get() = localSource.isFingerprintAuthEnabled
        set(enabled) {
            // Written through the source's method rather than a property setter.
            localSource.setFingerprintAuthEnabled(enabled)
        }

    override fun getLastLoadAdvProvidersTime(): Long {
        return localSource.lastLoadAdvProvidersTime
    }

    override fun setLastLoadAdvProvidersTime(loadAdvProvidersLastTime: Long) {
        localSource.lastLoadAdvProvidersTime = loadAdvProvidersLastTime
    }

    override fun saveAdvProviders(adProviders: List<AdProvider>) {
        val featureListJson = Gson().toJson(adProviders)
        localSource.saveAdvProviders(featureListJson)
    }

    /**
     * The TypeToken carries the element type through erasure. Without it, Gson would build maps
     * instead of AdProvider objects. If nothing is stored, Gson returns null, so callers must
     * handle null as well as an empty list.
     */
    override fun loadAdvProviders(): List<AdProvider>? {
        val advProvidersJsonString = localSource.loadAdvProviders()
        val type = object : TypeToken<ArrayList<AdProvider>>() {

        }.type
        return Gson().fromJson(advProvidersJsonString, type)
    }

    /**
     * A null value leaves the stored location as it is, so this cannot clear it.
     */
    override fun setLocation(value: Location?) {
        value?.let {
            val latitude = it.latitude
            val longitude = it.longitude
            val accuracy = it.accuracy
            val provider = it.provider
            val locatonChangeTime = it.time

            localSource.setLocation(latitude, longitude, accuracy, provider, locatonChangeTime)
        }
    }

    override fun setRegistrationBlockedUntilMs(value: Long) {
        localSource.registrationBlockedUntilMs = value
    }

    override fun getLastRedirectionUri() = localSource.lastRedirectionUri

    override fun setLastRedirectionUri(lastRedirectionUri: Uri) {
        localSource.lastRedirectionUri = lastRedirectionUri
    }

    override fun clearLastRedirectionUri() = localSource.clearLastRedirectionUri()

    /**
     * firstAuthorizeTime is part of RateAppState when read, but it is not written here. It is only
     * changed through setFirstAuthorizeTime.
     */
    override fun setVoteState(voteState: RateAppState) {
        LogHelper.d(TAG, "Set $voteState")

        localSource.voteState = voteState.state
        localSource.delayCount = voteState.delayedCount
        localSource.voteTime = voteState.lastTimeDialogShown
        localSource.voteAppVersion = voteState.version
    }

    override fun setEndpoint(endpoint: String) {
        localSource.endpoint = endpoint
    }

    override fun getFirstAuthorizeTime(): Long {
        return localSource.firstAuthorizeTime
    }

    override fun setFirstAuthorizeTime(time: Long) {
        localSource.firstAuthorizeTime = time
    }

    override fun setLocationUpdateResult(value: LocationUpdateResult) {
        // The type is always written, but the location or error only for the matching subclass.
        // LocationUpdateResultUnknown leaves the previous location and error code in place.
        localSource.locationUpdateResult = value.type

        if (value is LocationUpdateSucceed) {
            setLocation(value.location)
        } else if (value is LocationUpdateFailed) {
            localSource.locationUpdateErrorType = value.error.ordinal
        }
    }

    override fun registerLocationUpdateResultListener(listener: OnSettingChangedListener) {
        localSource.registerLocationUpdateResultListener(listener)
    }

    override fun getLocationUpdateResult(): LocationUpdateResult {
        val updateResultType = localSource.locationUpdateResult

        when (updateResultType) {
            // Type 1 is success. The coordinates are read back through the location getter, so a
            // zero coordinate turns a stored success into LOCATION_IS_NULL.
            1 -> {
                location?.let {
                    return LocationUpdateSucceed(it)
                }

                return LocationUpdateFailed(LocationUpdateError.LOCATION_IS_NULL)
            }

            2 -> {
                val errorType = localSource.locationUpdateErrorType
                // The error is stored as the enum ordinal, so reordering LocationUpdateError
                // changes what saved values mean. A stored index outside the enum range throws
                // here.
                return LocationUpdateFailed(LocationUpdateError.values()[errorType])
            }
        }

        return LocationUpdateResultUnknown
    }

    override fun registerLocationChangedListener(listener: OnSettingChangedListener) {
        localSource.registerLocationChangedListener(listener)
    }

    override fun unregisterChangedListener(listener: OnSettingChangedListener) {
        localSource.unregisterChangedListener(listener)
    }

    override fun getAppsFlyerInstallData(): Map<String, String> {
        return localSource.appsFlyerInstallData
    }

    override fun setAppsFlyerInstallData(value: Map<String, String>) {
        localSource.appsFlyerInstallData = value
    }

    override fun getAppsFlyerInstallDataProfilesList(): List<Int> {
        return localSource.appsFlyerInstallDataProfiles
    }

    override fun setAppsFlyerInstallDataProfilesList(value: List<Int>) {
        localSource.appsFlyerInstallDataProfiles = value
    }

    override fun isAppsFlyerInstallDataSent() = localSource.isAppsFlyerInstallDataSent

    override fun setAppsFlyerInstallDataSent(value: Boolean) {
        localSource.setAppsFlyerInstallDataSent(value)
    }

    override fun getAppsFlyerFirstMessageEventSent(): Boolean {
        return localSource.appsFlyerFirstMessageEventSent
    }

    override fun setAppsFlyerFirstMessageEventSent(value: Boolean) {
        localSource.appsFlyerFirstMessageEventSent = value
    }

    override fun getEncountersTapTutorialShowTime(): Long {
        return localSource.getEncountersTapTutorialShowTime()
    }

    override fun setEncountersTapTutorialShowTime(value: Long) {
        localSource.setEncountersTapTutorialShowTime(value)
    }

    override fun getAppsFlyerRegistrationInfoSent(): Boolean {
        return localSource.appsFlyerRegistrationInfoSent
    }

    override fun setAppsFlyerRegistrationInfoSent(value: Boolean) {
        localSource.appsFlyerRegistrationInfoSent = value
    }

    override fun isEncountersSwipeTutorialShown(): Boolean {
        return localSource.isEncountersSwipeTutorialShown
    }

    override fun setEncountersSwipeTutorialShown(value: Boolean) {
        localSource.setEncountersSwipeTutorialShown(value)
    }

    override fun getNewInVersionAppBuild(): String = localSource.getNewInVersionAppBuild()

    override fun setNewInVersionAppBuild(appVersion: String) = localSource.setNewInVersionAppBuild(appVersion)

    override fun getUsersVotedPhotosCount(): Int = localSource.usersVotedPhotosCount

    override fun setUsersVotedPhotosCount(value: Int) {
        localSource.usersVotedPhotosCount = value
    }

    override fun setNewYear2018PromoShowed() = localSource.setNewYear2018PromoShowed()

    override fun getIsNewYear2018PromoShowed(): Boolean = localSource.getIsNewYear2018PromoShowed()

    override fun getFingerprintDialogLastVersionCode(): Int = localSource.fingerprintDialogLastVersionCode

    override fun setFingerprintDialogLastVersionCode(versionCode: Int) {
        localSource.fingerprintDialogLastVersionCode = versionCode
    }

    override fun getPhotoDialogLastVersionCode(): Int {
        return localSource.photoDialogLastVersionCode
    }

    override fun setPhotoDialogLastVersionCode(versionCode: Int) {
        localSource.photoDialogLastVersionCode = versionCode
    }

    override fun getPushPopupLastVersionCode(): Int {
        return localSource.pushPopupLastVersionCode
    }

    override fun setPushPopupLastVersionCode(value: Int) {
        localSource.pushPopupLastVersionCode = value
    }

    companion object {
        private val TAG = AppSettingsGateway::class.java.simpleName
    }

}
