/*
 * Declares the app-wide settings store: feature flags, one-shot dialog and tutorial markers,
 * location, server choice, install analytics data and ad provider lists. Most values are plain
 * read-write properties. A few are exposed read-only and change only through dedicated set and
 * clear methods, and location changes can be observed through registered listeners.
 */
package ru.lorrevio.client.v2.domain.gateway

import android.location.Location
import android.net.Uri
import ru.lorrevio.client.model.ScreenType
import ru.lorrevio.client.service.location.LocationUpdateResult
import ru.lorrevio.client.v2.data.source.local.account.OnSettingChangedListener
import ru.lorrevio.client.v2.domain.social.AuthVendor
import ru.lorrevio.client.v2.domain.social.advertising.AdProvider
import ru.lorrevio.client.v2.network.api.data.IFeatureList
import ru.lorrevio.client.v2.network.api.feature.Feature
import ru.lorrevio.client.v2.view.rateapp.RateAppState

interface IAppSettingsGateway {

    val isDeveloperMode: Boolean

    var featureList: IFeatureList

    /**
     * Paired with the argument-less setNewYear2018PromoShowed, so through this interface the flag
     * can be set but never reset.
     */
    fun getIsNewYear2018PromoShowed(): Boolean

    val lastFeatureFetchTime: Long

    var photoDialogLastVersionCode: Int

    var fingerprintDialogLastVersionCode: Int

    var pushPopupLastVersionCode: Int

    var isEncountersSwipeTutorialShown: Boolean

    var isLaunchedByLauncher: Boolean

    var isFingerprintAuthEnabled: Boolean

    /**
     * Read-only here; written by setLastRedirectionUri and reset by clearLastRedirectionUri.
     */
    val lastRedirectionUri: Uri?
    fun setLastRedirectionUri(lastRedirectionUri: Uri)
    fun clearLastRedirectionUri()

    var location: Location?

    var isAppsFlyerInstallDataSent: Boolean
    /**
     * Both register methods take OnSettingChangedListener, and a single unregisterChangedListener
     * is declared for removing them.
     */
    fun registerLocationChangedListener(listener: OnSettingChangedListener)
    fun registerLocationUpdateResultListener(listener: OnSettingChangedListener)
    fun setDeveloperMode()

    fun unregisterChangedListener(listener: OnSettingChangedListener)
    fun isFeatureSupported(feature: Feature): Boolean

    var lastLoadAdvProvidersTime: Long

    var www: Int

    /**
     * Set through setLastSocialNetwork; the interface offers no way to clear it back to null.
     */
    val lastSocialNetwork: AuthVendor?
    fun setLastSocialNetwork(name: AuthVendor)

    var registrationBlockedUntilMs: Long

    var appsFlyerInstallData: Map<String, String>

    var appsFlyerInstallDataProfilesList: List<Int>

    var customServerUrl: String

    var endpoint: String

    var currentServer: Int

    var newInVersionAppBuild: String

    var voteState: RateAppState

    var usersVotedPhotosCount: Int

    var lastScreen: ScreenType

    var deviceId: String

    /** The device UUID Mindbox gave; empty until it has. */
    var mindboxDeviceUuid: String

    var appsFlyerRegistrationInfoSent: Boolean

    var appsFlyerFirstMessageEventSent: Boolean

    var firstAuthorizeTime: Long

    var locationUpdateResult: LocationUpdateResult

    var encountersTapTutorialShowTime: Long

    fun saveAdvProviders(adProviders: List<AdProvider>)

    /**
     * The result is nullable, unlike the list saveAdvProviders takes, so callers must handle null.
     */
    fun loadAdvProviders(): List<AdProvider>?

    fun setNewYear2018PromoShowed()

}
