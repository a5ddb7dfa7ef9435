/*
 * Declares the app's shared state and settings: onboarding and session data, tokens, identifiers,
 * counters, timestamps, feature and advertising configuration, and developer overrides. Most
 * values are read and written as properties. A few are read-only properties with a separate
 * setter-style method, and several values can only be written through a method. The clear and
 * reset methods at the end return groups of values to their starting state, for example when an
 * account changes.
 */
package unnamed

import android.net.Uri
import ru.lorrevio.client.core_module.products.payment.BaseOrderPaymentProvider
import ru.lorrevio.client.data.sale.IMobileVipActivationState
import ru.lorrevio.client.model.ScreenType
import ru.lorrevio.client.v2.domain.social.advertising.SourceType
import ru.lorrevio.client.v2.network.api.data.IFeatureList
import ru.lorrevio.client.v2.network.api.feature.Feature
import ru.lorrevio.client.v3.ui.onboarding.AuthMethod
import ru.lorrevio.client.v3.ui.settings.developer.DeveloperSetting
import ru.lorrevio.client.v3.ui.settings.developer.DeveloperSettingVariant
import ru.lorrevio.client.v3.ui.settings.developer.EndpointMode

interface AppPreferences {
    var onboardingState: AuthMethod
    var isOnboardingSuccessful: Boolean
    var isRateDialogShown: Boolean
    var vipActivationState: IMobileVipActivationState
    var accessToken: String?
    var deviceId: String?
    var startScreen: ScreenType?
    var endpointMode: EndpointMode
    /**
     * Read-only in this contract: no setter for region or country code is declared here.
     */
    val region: String
    val countryCode: String
    var userId: Long
    var mediationType: SourceType
    var lastLocation: AppLocation?
    var language: String
    var pushToken: String?

    var featureList: IFeatureList?
    var adConfig: AdConfig?
    var lastRedirectionUri: Uri?
    var testCases: List<BaseOrderPaymentProvider.TestCase>
    /**
     * Read-only; no method here replaces the session state as a whole, only [clearSession] and
     * [setSessionStartTime] touch session data.
     */
    val sessionState: SessionState

    var launchCount: Int
    var sessionCount: Int
    var unreadMessagesCount: Int
    var themeMode: Int
    var lastTabIndex: Int
    /**
     * Written only through [saveVersionCode], so the last stored code can be compared with the
     * running one.
     */
    val savedVersionCode: Int
    /**
     * Changed through [updateWwwMode] rather than a property setter.
     */
    val wwwMode: Int

    var lastSyncTime: Long
    var installTime: Long
    var lastLaunchTime: Long
    var lastPromoTime: Long

    /**
     * No setter is declared for either mode flag.
     */
    val isTestMode: Boolean
    val isDebugMode: Boolean

    fun isFeatureEnabled(feature: Feature): Boolean

    fun isPaymentEnabled(): Boolean

    /**
     * The getter may return null and the setter accepts null, so callers must handle a setting
     * that has no variant chosen.
     */
    fun getDeveloperSettingVariant(setting: DeveloperSetting): DeveloperSettingVariant?

    fun setDeveloperSettingVariant(
        setting: DeveloperSetting,
        value: DeveloperSettingVariant?
    )

    fun setLastScreen(screen: ScreenType)
    fun saveLastActivityTime(time: Long)
    fun setNotificationsEnabled(enabled: Boolean)
    fun setSoundEnabled(enabled: Boolean)
    fun saveDeviceInfo(info: String)
    fun saveFeatures(features: String)
    fun saveVersionCode(versionCode: Int)
    fun updateWwwMode(www: Int)

    /**
     * What registration stores for the new account: how many people it can expect to find, and
     * whether the tutorial is already shown (login clears that flag).
     */
    fun setBatchSize(value: Int)
    fun setTutorialShown(shown: Boolean)

    /** The session's start, in the unit the caller gives (login stores seconds). */
    fun setSessionStartTime(time: Long)

    /** Resets the stored counters (as [unreadMessagesCount]) when an account logs in. */
    fun clearCounters()

    fun resetSettings()
    fun clearCache()
    fun clearSession()
    fun clearLocation()
}
