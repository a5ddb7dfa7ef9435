/*
 * Adapts three preference stores to the AppSettings interface, mostly by forwarding a property or
 * setter to one stored value and turning null reads into empty strings, zero, false or Uri.EMPTY.
 * Several members share a single stored value, so a setter under one name changes what a getter
 * under another name returns. Feature data is the one composed part: featureSet combines a stored
 * feature string, detail text and fetch time, and hasFeature scans that string in 4-character ids.
 */
package unnamed

import android.net.Uri
import ru.lorrevio.client.core_module.products.payment.BaseOrderPaymentProvider
import ru.lorrevio.client.data.sale.IMobileVipActivationState
import ru.lorrevio.client.model.ScreenType
import ru.lorrevio.client.v2.data.source.local.account.sp.AppPreferences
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
 * developerSettings, and the access token, ad config, user id and session timeout, which go to
 * preferences (unnamed.AppPreferences: sp.AppPreferences keeps none of them).
 */
class DelegatingAppSettings(
    private val appSettings: AppPreferences,
    private val developerSettings: DeveloperSettingsPrefs,
    private val preferences: unnamed.AppPreferences
) : AppSettings {

    /**
     * A missing token reads as an empty string, so callers cannot tell an unset token from an
     * empty one.
     */
    var accessToken: String
        get() = preferences.accessToken.orEmpty()
        set(value) { preferences.accessToken = value }
        
    /**
     * Setting false does nothing, so this property never clears the stored flag; the getter
     * reports developer mode.
     */
    override var isPushEnabled: Boolean
        get() = appSettings.isDeveloperMode()
        set(value) { if (value) appSettings.enableDeveloperMode() }
        
    override fun setLaunchCount(value: Int) {
        appSettings.setWwwValue(value)
    }
        
    var adConfig: AdConfig?
        get() = preferences.adConfig
        set(value) { preferences.adConfig = value }
        
    /**
     * Reads the promo code info that setDebugInfo writes and resetSession clears.
     */
    val settingsProfile: PromoCode?
        get() = appSettings.getPromoCodeInfo()
        
    /**
     * In this class only the featureSet setter and invalidateFeatures write this time, the latter
     * setting it to 0.
     */
    val lastSyncTimestamp: Long
        get() = appSettings.getLastFeatureFetchTime()
        
    override fun setOnboardingScreen(screen: ScreenType) {
        appSettings.setLastScreenType(screen)
    }
        
    val userId: Long
        get() = preferences.userId
        
    /**
     * Writes the same stored count that developerLevel reads, so developerLevel returns this
     * value, or 0 when none is stored.
     */
    fun setFeatureFlags(value: Int) {
        appSettings.likesCount = value
    }
        
    /**
     * Reads the value setUserAgent writes; when non-empty it also replaces the stored feature
     * string inside featureSet.
     */
    val countryCode: String
        get() = appSettings.getDeveloperFeatureList().orEmpty()
        
    /**
     * A missing URI reads as Uri.EMPTY; resetTimestamp clears the stored value.
     */
    var redirectionUri: Uri
        get() = appSettings.getLastRedirectionUrl() ?: Uri.EMPTY
        set(value) { appSettings.setLastRedirectionUrl(value) }
        
    var vipActivationState: IMobileVipActivationState
        get() = appSettings.mobileVipActivationState
        set(value) { appSettings.mobileVipActivationState = value }
        
    fun setDebugLevel(value: Int) {
        appSettings.setPushPopupLastVersion(value)
    }
        
    fun setSyncInterval(value: Long) {
        // (not stored: no preferences class of the tree keeps a sync interval, and nothing reads one)
    }
        
    fun setSessionStartTime(time: Long) {
        appSettings.currAppSessionStartTime = time
    }
        
    override var onboardingState: AuthMethod?
        get() = appSettings.getLastAuthMethod()
        set(value) { appSettings.setLastAuthMethod(value) }
        
    override fun getRegistrationData(): RegistrationData? = appSettings.getRegistrationForm()

    override fun setRegistrationData(value: RegistrationData?) {
        appSettings.setRegistrationForm(value)
    }

    /**
     * Shares one stored flag with onboardingCompleted and setTutorialShown; an unset flag reads as
     * false.
     */
    override fun isVerificationRequired(): Boolean = appSettings.initialVerificationNeeded ?: false

    /**
     * Returns what setBatchSize last stored, or 0 when nothing is stored.
     */
    override fun getRegSuccessVariant(): Int = appSettings.foundUserCount ?: 0

    val onboardingCompleted: Boolean
        get() = appSettings.initialVerificationNeeded ?: false
        
    var language: String
        get() = appSettings.getLastFeatureFetchLanguage()
        set(value) { appSettings.setLastFeatureFetchLanguage(value) }
        
    /**
     * Both setLastSeenTime and setLastPingTimeValue write this timestamp; unset reads 0.
     */
    val lastPingTime: Long
        get() = appSettings.startScreenCacheTs ?: 0L
        
    override fun setPhotoCount(value: Int) {
        appSettings.rateLastAskedVersion = value
    }
        
    /**
     * setRetryLimit writes this count; unset reads 0.
     */
    override val retryCount: Int
        get() = appSettings.rateDelayCount ?: 0
        
    fun enableCache() {
        appSettings.enableDeveloperMode()
    }
        
    /**
     * Returns what setVersionCode stores.
     */
    val buildNumber: Int
        get() = appSettings.getFingerprintDialogLastVersion()
        
    fun setAnalyticsEnabled(enabled: Boolean) {
        appSettings.setForcedAds(enabled)
    }
        
    fun resetTimestamp() {
        appSettings.clearLastRedirectionUrl()
    }
        
    var mediationType: SourceType
        get() = appSettings.getMediationType()
        set(value) {
            // The log entry is written before the value is saved, so it appears even if saving
            // throws.
            logVerboseGroup("ADS", "Save Advertise mediation type: $value")
            appSettings.setMediationType(value)
        }
        
    override fun setLastAdShownTime(value: Long) {
        appSettings.rateLastAskedTimestampMs = value
    }

    // A feature is enabled when its id is among the 4-character ids of the stored feature string
    fun hasFeature(feature: Feature): Boolean {
        // A null feature string returns false at once, and each call rebuilds featureSet, so it
        // sees the latest stored string. For "ab12cd34" the chunks are "ab12" and "cd34", each
        // converted by stringToId and compared with feature.id; a 9-character string would also
        // yield a trailing 1-character chunk.
        featureSet.features?.let { features ->
            for (id in features.chunked(4)) {
                if (Feature.run { id.stringToId() } == feature.id) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Zeroing the fetch time leaves the stored feature string and details in place; only
     * lastSyncTimestamp changes.
     */
    fun invalidateFeatures() {
        appSettings.setLastFeatureFetchTime(0L)
    }

    override fun setLastSeenTime(value: Long) {
        appSettings.startScreenCacheTs = value
    }

    override var eventCollectorToken: String
        get() = appSettings.eventCollectorToken ?: ""
        set(value) { appSettings.eventCollectorToken = value }

    override var lastEventCollectorSendTime: Long
        get() = appSettings.lastEventCollectorSendTime ?: 0L
        set(value) { appSettings.lastEventCollectorSendTime = value }

    override var lastEventCollectorTokenUpdateTime: Long
        get() = appSettings.lastEventCollectorTokenUpdateTime ?: 0L
        set(value) { appSettings.lastEventCollectorTokenUpdateTime = value }

    override fun isRateDone(): Boolean = appSettings.rateDone ?: false

    override fun setRateDone(done: Boolean) {
        appSettings.rateDone = done
    }
        
    var featureSet: IFeatureList
        get() = object : IFeatureList {
            override val features: String = if (countryCode.isEmpty()) {
                appSettings.getFeatureString()
            } else {
                countryCode
            }
            override val details: String = appSettings.getFeatureDetail()
        }
        set(value) {
            // With null features nothing is written, not even details or the fetch time; with null
            // details the old detail text stays.
            value.features?.let { features ->
                appSettings.setFeatureString(features)
                value.details?.let { details ->
                    appSettings.setFeatureDetail(details)
                }
                // The update time is recorded only after features were saved.
                appSettings.setLastFeatureFetchTime(System.currentTimeMillis())
                // (the features' device id is not recorded: AppPreferences keeps no such value and nothing reads it)
            }
        }
        
    /**
     * Reads the timestamp setLastAdShownTime stores, or 0 if unset.
     */
    override val sessionDuration: Long
        get() = appSettings.rateLastAskedTimestampMs ?: 0L
        
    fun setUserAgent(value: String) {
        appSettings.setDeveloperFeatureList(value)
    }
        
    var isDebugMode: Boolean
        get() = appSettings.isFingerprintAuthEnabled()
        set(value) { appSettings.setFingerprintAuthEnabled(value) }
        
    /**
     * Reads the same stored flag as isDebugMode, so setting isDebugMode changes this too.
     */
    val firstLaunch: Boolean
        get() = appSettings.isFingerprintAuthEnabled()
        
    /**
     * Returns the flag setAnalyticsEnabled stores.
     */
    val isLoggedIn: Boolean
        get() = appSettings.isForcedAds()
        
    override fun setDebugInfo(info: String) {
        appSettings.setPromoCodeInfo(info)
    }
        
    /**
     * Returns the value setLaunchCount stores.
     */
    override val crashCount: Int
        get() = appSettings.getWwwValue()
        
    override var deviceId: String
        get() = appSettings.getDeviceId()
        set(value) { appSettings.setDeviceId(value) }
        
    var lastLocation: AppLocation?
        get() = appSettings.lastLocation
        set(value) { appSettings.lastLocation = value }
        
    var startScreen: ScreenType?
        get() = appSettings.getStartScreen()
        set(value) { appSettings.setStartScreen(value) }
        
    override var testCases: List<BaseOrderPaymentProvider.TestCase>
        get() = appSettings.billingTests
        set(value) { appSettings.billingTests = value }
        
    fun setBatchSize(value: Int) {
        appSettings.foundUserCount = value
    }
        
    override fun setTutorialShown(value: Boolean) {
        appSettings.initialVerificationNeeded = value
    }
        
    override fun setRetryLimit(value: Int) {
        appSettings.rateDelayCount = value
    }
        
    fun setVersionCode(versionCode: Int) {
        appSettings.setFingerprintDialogLastVersion(versionCode)
    }
        
    /**
     * Returns the value setDebugLevel stores.
     */
    val cacheSize: Int
        get() = appSettings.getPushPopupLastVersion()
        
    override val developerLevel: Int
        get() = appSettings.likesCount ?: 0
        
    override var region: String
        get() = appSettings.appMetricaDeviceId ?: ""
        set(value) { appSettings.appMetricaDeviceId = value }
        
    /**
     * Returns what setPhotoCount stores, or 0 if unset.
     */
    override val maxRetries: Int
        get() = appSettings.rateLastAskedVersion ?: 0
        
    /**
     * Clears the promo code info that setDebugInfo writes and settingsProfile reads.
     */
    override fun resetSession() {
        this.appSettings.clearPromoCodeInfo()
    }
    
    fun setLastPingTimeValue(value: Long) {
        this.appSettings.startScreenCacheTs = value
    }
    
    override var endpointMode: EndpointMode
        get() = appSettings.getEndpointMode()
        set(value) { appSettings.setEndpointMode(value) }

    override var lanTestHost: String
        get() = appSettings.lanTestHost.orEmpty()
        set(value) { appSettings.lanTestHost = value }

    override var ednaHost: String
        get() = appSettings.ednaHost.orEmpty()
        set(value) { appSettings.ednaHost = value }
        
    val pendingCount: Int
        get() = appSettings.pendingCount ?: 0
        
    /**
     * Returns the stored installTimeUtc value, or an empty string when it is null.
     */
    override val deviceModel: String
        get() = appSettings.installTimeUtc ?: ""
        
    fun setSessionTimeout(value: Long) {
        // The session timeout is the sync time (SessionPreferences.setSessionTimeout writes what syncTime reads)
        preferences.lastSyncTime = value
    }
        
    /**
     * Unlike the featureSet setter, this writes only the feature string: details and the fetch
     * time stay as they were.
     */
    fun setFeatures(features: String) {
        appSettings.setFeatureString(features)
    }
        
    /**
     * Returns what setSessionStartTime stores, or 0 if unset.
     */
    val firstLaunchTime: Long
        get() = appSettings.currAppSessionStartTime ?: 0L
        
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
