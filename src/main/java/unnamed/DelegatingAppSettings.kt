package unnamed

import android.net.Uri
import ru.lorrevio.client.core_module.products.payment.BaseOrderPaymentProvider
import ru.lorrevio.client.data.sale.IMobileVipActivationState
import ru.lorrevio.client.model.ScreenType
import ru.lorrevio.client.v2.data.source.local.account.sp.DeveloperSettingsPrefs
import ru.lorrevio.client.v2.domain.social.advertising.SourceType
import ru.lorrevio.client.v2.network.api.data.IFeatureList
import ru.lorrevio.client.v2.network.api.feature.Feature
import ru.lorrevio.client.v3.ui.onboarding.AuthMethod
import ru.lorrevio.client.v3.ui.settings.developer.DeveloperSetting
import ru.lorrevio.client.v3.ui.settings.developer.DeveloperSettingVariant
import ru.lorrevio.client.v3.ui.settings.developer.EndpointMode

/**
 * Every member forwards to appSettings, except the developer setting variants, which go to
 * developerSettings.
 */
class DelegatingAppSettings(
    private val appSettings: AppSettingsLocalSource,
    private val developerSettings: DeveloperSettingsPrefs
) : AppSettings {

    override var accessToken: String
        get() = appSettings.accessToken
        set(value) { appSettings.accessToken = value }
        
    override var isPushEnabled: Boolean
        get() = appSettings.isPushEnabled
        set(value) { appSettings.isPushEnabled = value }
        
    override fun setLaunchCount(value: Int) {
        appSettings.setLaunchCount(value)
    }
        
    override var adConfig: AdConfig?
        get() = appSettings.adConfig
        set(value) { appSettings.adConfig = value }
        
    override val settingsProfile: SettingsProfile
        get() = appSettings.settingsProfile
        
    override val lastSyncTimestamp: Long
        get() = appSettings.lastSyncTimestamp
        
    override fun setOnboardingScreen(screen: ScreenType) {
        appSettings.setOnboardingScreen(screen)
    }
        
    override val userId: Long
        get() = appSettings.userId
        
    override fun setFeatureFlags(value: Int) {
        appSettings.setFeatureFlags(value)
    }
        
    override val countryCode: String
        get() = appSettings.countryCode
        
    override var redirectionUri: Uri
        get() = appSettings.redirectionUri
        set(value) { appSettings.redirectionUri = value }
        
    override var vipActivationState: IMobileVipActivationState
        get() = appSettings.vipActivationState
        set(value) { appSettings.vipActivationState = value }
        
    override fun setDebugLevel(value: Int) {
        appSettings.setDebugLevel(value)
    }
        
    override fun setSyncInterval(value: Long) {
        appSettings.setSyncInterval(value)
    }
        
    override fun setSessionStartTime(time: Long) {
        appSettings.setSessionStartTime(time)
    }
        
    override var onboardingState: AuthMethod?
        get() = appSettings.onboardingState
        set(value) { appSettings.onboardingState = value }
        
    override val onboardingCompleted: Boolean
        get() = appSettings.onboardingCompleted
        
    override var language: String
        get() = appSettings.language
        set(value) { appSettings.language = value }
        
    override val lastPingTime: Long
        get() = appSettings.lastPingTime
        
    override fun setPhotoCount(value: Int) {
        appSettings.setPhotoCount(value)
    }
        
    override val retryCount: Int
        get() = appSettings.retryCount
        
    override fun enableCache() {
        appSettings.enableCache()
    }
        
    override val buildNumber: Int
        get() = appSettings.buildNumber
        
    override fun setAnalyticsEnabled(enabled: Boolean) {
        appSettings.setAnalyticsEnabled(enabled)
    }
        
    override fun resetTimestamp() {
        appSettings.resetTimestamp()
    }
        
    /**
     * The getter reads straight from appSettings. Only writes are logged, and the log entry comes
     * before the value is persisted.
     */
    override var mediationType: SourceType
        get() = appSettings.mediationType
        set(value) {
            logVerboseGroup("ADS", "Save Advertise mediation type: $value")
            appSettings.mediationType = value
        }
        
    override fun setLastAdShownTime(value: Long) {
        appSettings.setLastAdShownTime(value)
    }

    // A feature is enabled when its id is among the 4-character ids of the stored feature string
    override fun hasFeature(feature: Feature): Boolean {
        // A null or empty feature string yields no chunks and returns false. For example,
        // "ab12cd34" is checked as "ab12" then "cd34". A trailing chunk shorter than 4 characters
        // is still passed to stringToId.
        featureSet.features?.let { features ->
            for (id in features.chunked(4)) {
                if (Feature.run { id.stringToId() } == feature.id) {
                    return true
                }
            }
        }
        return false
    }

    override fun invalidateFeatures() {
        // Only the update time is zeroed. Stored features and details stay readable through
        // featureSet.
        appSettings.setFeaturesUpdateTime(0L)
    }

    override fun setLastSeenTime(value: Long) {
        appSettings.setLastSeenTime(value)
    }
        
    override var featureSet: IFeatureList
        get() = object : IFeatureList {
            // When countryCode is non-empty, it is returned in place of the stored features.
            override val features: String? = if (countryCode.isEmpty()) {
                appSettings.loadFeatures()
            } else {
                countryCode
            }
            override val details: String? = appSettings.loadFeatureDetails()
        }
        set(value) {
            // A null features value stores nothing, and its details are ignored too.
            value.features?.let { features ->
                appSettings.saveFeatures(features)
                // Null details leave the previously saved details in place.
                value.details?.let { details ->
                    appSettings.saveFeatureDetails(details)
                }
                // The update time and device id are recorded only after features were saved.
                appSettings.setFeaturesUpdateTime(System.currentTimeMillis())
                appSettings.setFeaturesDeviceId(DeviceIds.current())
            }
        }
        
    override val sessionDuration: Long
        get() = appSettings.sessionDuration
        
    override fun setUserAgent(value: String) {
        appSettings.setUserAgent(value)
    }
        
    override var isDebugMode: Boolean
        get() = appSettings.isDebugMode
        set(value) { appSettings.setDebugModeEnabled(value) }
        
    override val firstLaunch: Boolean
        get() = appSettings.firstLaunch
        
    override val isLoggedIn: Boolean
        get() = appSettings.isLoggedIn
        
    override fun setDebugInfo(info: String) {
        appSettings.setDebugInfo(info)
    }
        
    override val crashCount: Int
        get() = appSettings.crashCount
        
    override var deviceId: String
        get() = appSettings.deviceId
        set(value) { appSettings.deviceId = value }
        
    override var lastLocation: AppLocation?
        get() = appSettings.lastLocation
        set(value) { appSettings.lastLocation = value }
        
    override var startScreen: ScreenType?
        get() = appSettings.startScreen
        set(value) { appSettings.startScreen = value }
        
    override var testCases: List<BaseOrderPaymentProvider.TestCase>
        get() = appSettings.testCases
        set(value) { appSettings.testCases = value }
        
    override fun setBatchSize(value: Int) {
        appSettings.setBatchSize(value)
    }
        
    override fun setTutorialShown(value: Boolean) {
        appSettings.setTutorialShown(value)
    }
        
    override fun setRetryLimit(value: Int) {
        appSettings.setRetryLimit(value)
    }
        
    override fun setVersionCode(versionCode: Int) {
        appSettings.setVersionCode(versionCode)
    }
        
    override val cacheSize: Int
        get() = appSettings.cacheSize
        
    override val developerLevel: Int
        get() = appSettings.developerLevel
        
    override val region: String
        get() = appSettings.region
        
    override val maxRetries: Int
        get() = appSettings.maxRetries
        
    override fun resetSession() {
        this.appSettings.resetSession()
    }
    
    override fun setLastPingTimeValue(value: Long) {
        this.appSettings.setLastPingTimeValue(value)
    }
    
    override var endpointMode: EndpointMode
        get() = appSettings.endpointMode
        set(value) { appSettings.endpointMode = value }
        
    override val pendingCount: Int
        get() = appSettings.pendingCount
        
    override val deviceModel: String
        get() = appSettings.deviceModel
        
    override fun setSessionTimeout(value: Long) {
        appSettings.setSessionTimeout(value)
    }
        
    override fun setFeatures(features: String) {
        appSettings.setFeatures(features)
    }
        
    override val firstLaunchTime: Long
        get() = appSettings.firstLaunchTime
        
    override fun getDeveloperSettingVariant(
        setting: DeveloperSetting
    ): DeveloperSettingVariant {
        return this.developerSettings.getSettingVariant(setting)
    }
    
    override fun setDeveloperSettingVariant(
        setting: DeveloperSetting,
        value: DeveloperSettingVariant
    ) {
        this.developerSettings.setSettingVariant(setting, value)
    }
}
