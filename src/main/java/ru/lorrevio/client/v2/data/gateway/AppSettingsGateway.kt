/*
 * Maps the domain settings interface onto one local settings source, with most properties reading
 * and writing straight through. A few members translate between stored primitives and domain
 * objects: the feature list is stored as two strings plus a fetch time, location and
 * location-update results are rebuilt from separate stored fields, and ad providers are stored as
 * JSON via Gson. Only the launched-by-launcher flag lives in this object's memory rather than in
 * the local source. Change listeners are registered on the local source, so this class only passes
 * them through.
 */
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
     * Never written to localSource, so it starts as false whenever a new instance is created.
     */
    private var launchedByLauncher = false

    override var featureList: IFeatureList
        get() {
            // Each read builds a new IFeatureList from the stored strings with no caching, so
            // every isFeatureSupported call reads localSource again.
            val features = localSource.featuresString
            val details = localSource.featureDetailsString
            return object : IFeatureList {
                override val features: String = features

                override val details: String = details
            }
        }
        set(featureList) {
            val features = featureList.features
            val details = featureList.details

            // A null features value stores nothing, not even the fetch time, so the previously
            // stored list stays in effect.
            if (features != null) {
                localSource.featuresString = features

                // Details are saved only together with features; a null details value keeps the
                // old stored details beside the new features.
                if (details != null) {
                    localSource.featureDetailsString = details
                }

                // The fetch time is updated whenever features are saved, whether or not details
                // came with them.
                localSource.lastFeatureFetchTime = System.currentTimeMillis()
            }
        }

    override fun isFeatureSupported(feature: Feature): Boolean {
        // Returns false when there is no stored feature string at all.
        val features = featureList.features ?: return false
        // Feature ids are stored as consecutive 4-character codes
        val featureIds = features.chunked(4)

        val stringFeatureId = feature.id
        for (featureId in featureIds) {
            // Each chunk is converted with Feature's stringToId and compared with the requested
            // id. For example, a 12-character string gives three chunks and three comparisons. If
            // the length is not a multiple of 4, the last chunk is shorter.
            val intFeatureId = with(Feature) { featureId.stringToId() }
            if (intFeatureId == stringFeatureId) {
                return true
            }
        }
        return false
    }

    override var endpoint: String
        get() = localSource.endpoint
        set(endpoint) {
            localSource.endpoint = endpoint
        }

    override var deviceId: String
        get() = localSource.deviceId
        set(deviceId) {
            localSource.deviceId = deviceId
        }

    override var mindboxDeviceUuid: String
        get() = localSource.mindBoxDeviceUUID
        set(uuid) {
            localSource.mindBoxDeviceUUID = uuid
        }

    override val isDeveloperMode: Boolean
        get() = localSource.isDeveloperMode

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

    /**
     * Can be null because parseFromString accepts the stored string and its result type is
     * nullable.
     */
    override val lastSocialNetwork: AuthVendor?
        get() = AuthVendor.parseFromString(localSource.getLastSocialNetwork())

    override fun setLastSocialNetwork(name: AuthVendor) {
        localSource.setLastSocialNetwork(name.stringRepresentation)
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

    override var location: Location?
        get() {
            val latitude = localSource.latitude
            val longitude = localSource.longitude
            // A coordinate of exactly 0.0 on either axis counts as "no location". For example,
            // latitude 0.0 with longitude 37.6 returns null instead of a Location.
            return if (latitude == 0.0 || longitude == 0.0) {
                null
            } else {
                // Only provider, coordinates, accuracy and time are restored; any other Location
                // fields keep the platform defaults.
                Location(localSource.provider).apply {
                    setLatitude(latitude)
                    setLongitude(longitude)
                    accuracy = localSource.accuracy
                    time = localSource.locationTime
                }
            }
        }
        set(value) {
            // Assigning null is ignored, so the previously stored location remains readable.
            value?.let {
                val latitude = it.latitude
                val longitude = it.longitude
                val accuracy = it.accuracy
                val provider = it.provider
                val locatonChangeTime = it.time

                // All five fields are written in one setLocation call rather than through separate
                // setters.
                localSource.setLocation(latitude, longitude, accuracy, provider, locatonChangeTime)
            }
        }

    override var registrationBlockedUntilMs: Long
        get() = localSource.registrationBlockedUntilMs
        set(value) {
            localSource.registrationBlockedUntilMs = value
        }

    override var voteState: RateAppState
        get() {
            // firstAuthorizeTime is read here but the setter below does not write it; it is
            // changed only through the firstAuthorizeTime property.
            return RateAppState(
                    localSource.voteState,
                    localSource.delayCount,
                    localSource.voteTime,
                    localSource.voteAppVersion,
                    localSource.firstAuthorizeTime
            )
        }
        set(voteState) {
            // TAG comes from the companion object, and the log includes the whole state object.
            LogHelper.d(TAG, "Set $voteState")

            localSource.voteState = voteState.state
            localSource.delayCount = voteState.delayCount
            localSource.voteTime = voteState.lastTimeDialogShown
            localSource.voteAppVersion = voteState.version
        }

    override var isFingerprintAuthEnabled: Boolean
        get() = localSource.isFingerprintAuthEnabled
        set(enabled) {
            localSource.isFingerprintAuthEnabled = enabled
        }

    override var lastLoadAdvProvidersTime: Long
        get() = localSource.lastLoadAdvProvidersTime
        set(value) {
            localSource.lastLoadAdvProvidersTime = value
        }

    override fun saveAdvProviders(adProviders: List<AdProvider>) {
        // A new Gson instance is created for each call, and the list is stored as a JSON array
        // string.
        val featureListJson = Gson().toJson(adProviders)
        localSource.saveAdvProviders(featureListJson)
    }

    override fun loadAdvProviders(): List<AdProvider>? {
        val advProvidersJsonString = localSource.loadAdvProviders()
        // The anonymous TypeToken subclass keeps the generic element type, so Gson can build
        // AdProvider objects instead of untyped maps.
        val type = object : TypeToken<ArrayList<AdProvider>>() {

        }.type
        // Gson returns null for null input, which the nullable return type allows.
        return Gson().fromJson(advProvidersJsonString, type)
    }


    override val lastRedirectionUri: Uri?
        get() = localSource.lastRedirectionUri

    override fun setLastRedirectionUri(lastRedirectionUri: Uri) {
        localSource.setLastRedirectionUri(lastRedirectionUri)
    }

    override fun clearLastRedirectionUri() = localSource.clearLastRedirectionUri()


    override var firstAuthorizeTime: Long
        get() = localSource.firstAuthorizeTime
        set(value) {
            localSource.firstAuthorizeTime = value
        }

    override var locationUpdateResult: LocationUpdateResult
        get() {
            val updateResultType = localSource.locationUpdateResult

            // Stored type codes are 1 for success and 2 for failure; any other value, including
            // the default, gives LocationUpdateResultUnknown.
            when (updateResultType) {
                1 -> {
                    // A success code still reports failure with LOCATION_IS_NULL if the location
                    // getter yields null, for example when a stored coordinate is 0.0.
                    location?.let {
                        return LocationUpdateSucceed(it)
                    }

                    return LocationUpdateFailed(LocationUpdateError.LOCATION_IS_NULL)
                }

                2 -> {
                    val errorType = localSource.locationUpdateErrorType
                    // The stored value is used as an index into values(), so it must be a valid
                    // ordinal; an index outside the enum's range throws.
                    return LocationUpdateFailed(LocationUpdateError.values()[errorType])
                }
            }

            return LocationUpdateResultUnknown
        }
        set(value) {
            // The type code is always written first, then either the location or the error
            // ordinal, depending on the subclass.
            localSource.locationUpdateResult = value.type

            if (value is LocationUpdateSucceed) {
                location = value.location
            } else if (value is LocationUpdateFailed) {
                // Errors are persisted by ordinal, so reordering LocationUpdateError constants
                // changes how earlier stored values are read back.
                localSource.locationUpdateErrorType = value.error.ordinal
            }
        }

    /**
     * Listeners are kept by the local source; this gateway holds no reference to them.
     */
    override fun registerLocationUpdateResultListener(listener: OnSettingChangedListener) {
        localSource.registerLocationUpdateResultListener(listener)
    }

    override fun registerLocationChangedListener(listener: OnSettingChangedListener) {
        localSource.registerLocationChangedListener(listener)
    }

    /**
     * One unregister call serves listeners added through either register method.
     */
    override fun unregisterChangedListener(listener: OnSettingChangedListener) {
        localSource.unregisterChangedListener(listener)
    }

    override var appsFlyerInstallData: Map<String, String>
        get() = localSource.appsFlyerInstallData.mapValues { it.value.orEmpty() }
        set(value) {
            localSource.appsFlyerInstallData = value
        }

    override var appsFlyerInstallDataProfilesList: List<Int>
        get() = localSource.appsFlyerInstallDataProfiles
        set(value) {
            localSource.appsFlyerInstallDataProfiles = value
        }

    override var isAppsFlyerInstallDataSent: Boolean
        get() = localSource.isAppsFlyerInstallDataSent
        set(value) {
            localSource.isAppsFlyerInstallDataSent = value
        }

    override var appsFlyerFirstMessageEventSent: Boolean
        get() = localSource.appsFlyerFirstMessageEventSent
        set(value) {
            localSource.appsFlyerFirstMessageEventSent = value
        }

    override var encountersTapTutorialShowTime: Long
        get() = localSource.encountersTapTutorialShowTime
        set(value) {
            localSource.encountersTapTutorialShowTime = value
        }

    override var appsFlyerRegistrationInfoSent: Boolean
        get() = localSource.appsFlyerRegistrationInfoSent
        set(value) {
            localSource.appsFlyerRegistrationInfoSent = value
        }

    override var isEncountersSwipeTutorialShown: Boolean
        get() = localSource.isEncountersSwipeTutorialShown
        set(value) {
            localSource.isEncountersSwipeTutorialShown = value
        }

    override var newInVersionAppBuild: String
        get() = localSource.newInVersionAppBuild
        set(value) {
            localSource.newInVersionAppBuild = value
        }

    override var usersVotedPhotosCount: Int
        get() = localSource.usersVotedPhotosCount
        set(value) {
            localSource.usersVotedPhotosCount = value
        }

    override fun setNewYear2018PromoShowed() = localSource.setNewYear2018PromoShowed()

    override fun getIsNewYear2018PromoShowed(): Boolean = localSource.getIsNewYear2018PromoShowed()

    override var fingerprintDialogLastVersionCode: Int
        get() = localSource.fingerprintDialogLastVersionCode
        set(value) {
            localSource.fingerprintDialogLastVersionCode = value
        }

    override var photoDialogLastVersionCode: Int
        get() = localSource.photoDialogLastVersionCode
        set(value) {
            localSource.photoDialogLastVersionCode = value
        }

    override var pushPopupLastVersionCode: Int
        get() = localSource.pushPopupLastVersionCode
        set(value) {
            localSource.pushPopupLastVersionCode = value
        }

    companion object {
        /**
         * Used only as the log tag in the voteState setter.
         */
        private val TAG = AppSettingsGateway::class.java.simpleName
    }

}
