package ru.lorrevio.client.v2.data.source.local.account.sp

import android.content.Context
import android.net.Uri
import ru.lorrevio.client.core_module.products.payment.BaseOrderPaymentProvider
import ru.lorrevio.client.data.geo.Location
import ru.lorrevio.client.data.sale.IMobileVipActivationState
import ru.lorrevio.client.db_module.promocode.PromoCodeImpl
import ru.lorrevio.client.model.ScreenType
import ru.lorrevio.client.v2.domain.social.advertising.SourceType
import ru.lorrevio.client.v3.mvp.settings.model.EndpointMode
import unnamed.AppSettings
import unnamed.BaseSharedPreferences
import unnamed.PromoData
import unnamed.ScopeProvider

/**
 * Implementation of [AppSettings] with [BaseSharedPreferences].
 *
 */
class AppSettingsSharedPreferences(
    context: Context,
    private val scopes: ScopeProvider,
) : BaseSharedPreferences(context),
    AppSettings {

    override fun getRegistrationBlockedUntil(): Long {
        // 0 when nothing has been stored.
        return preferences.getLong("registration_blocked_until", 0)
    }

    override fun setRegistrationBlockedUntil(value: Long) {
        preferences.putLong("registration_blocked_until", value)
    }

    override fun setFirstAuthTime(time: Long) {
        preferences.putLong("FIRST_AUTH_TIME", time)
    }

    override fun getPreferencesName(): String = "preferences.app"

    override fun setEndpointMode(endpointMode: EndpointMode) {
        // Persists the enum's ordinal, not its name, so getEndpointMode depends on the declaration
        // order of EndpointMode.
        preferences.putInt("ENDPOINT_MODE", endpointMode.ordinal)
    }

    /**
     * Decodes the stored ordinal by position in EndpointMode.values(), so reordering, inserting or
     * removing constants changes what saved values mean. A stored number outside the array's range
     * throws. When nothing is stored, 0 gives the first constant.
     */
    override fun getEndpointMode(): EndpointMode = EndpointMode.values()[preferences.getInt("ENDPOINT_MODE", 0)]

    override fun enableDeveloperMode() {
        preferences.putBoolean("DEVELOPER_MODE", true)
    }

    override fun isDeveloperMode(): Boolean {
        return preferences.getBoolean("DEVELOPER_MODE", false)
    }

    override fun setWww(www: Int) {
        preferences.putInt("WWW_VALUE", www)
    }

    override fun getWww(): Int {
        return preferences.getInt("WWW_VALUE", 0)
    }

    override fun setForcedAds(enabled: Boolean) {
        preferences.putBoolean("FORCED_ADS", enabled)
    }

    override fun isForcedAds(): Boolean {
        return preferences.getBoolean("FORCED_ADS", false)
    }

    override fun setFeatures(features: String) {
        preferences.putString("FEATURE_STRING", features)
    }

    override fun getFeatures(): String {
        return preferences.getString("FEATURE_STRING", "")
    }

    override fun setFeatureDetail(details: String) {
        preferences.putString("FEATURE_DETAIL_STRING", details)
    }

    override fun getFeatureDetail(): String {
        return preferences.getString("FEATURE_DETAIL_STRING", "")
    }

    override fun getLastFeatureFetchTime(): Long {
        return preferences.getLong("LAST_FEATURE_FETCH_TIME", 0L)
    }

    override fun setLastFeatureFetchTime(time: Long) {
        preferences.putLong("LAST_FEATURE_FETCH_TIME", time)
    }

    override fun getDeveloperFeatureList(): String? {
        // Returns an empty string, not null, when no list has been stored.
        return preferences.getString("DEVELOPER_FEATURE_LIST", "")
    }

    override fun setDeveloperFeatureList(features: String) {
        preferences.putString("DEVELOPER_FEATURE_LIST", features)
    }

    override fun setUsersVotedPhotosCount(value: Int) {
        preferences.putInt("users_voted_photos_count", value)
    }

    override fun getUsersVotedPhotosCount(): Int = preferences.getInt("users_voted_photos_count", 0)

    override fun setDeviceId(deviceId: String) {
        preferences.putString("DEVICE_ID", deviceId)
    }

    override fun getDeviceId(): String = preferences.getString("DEVICE_ID", "")!!

    override fun setLastSocialNetwork(name: String) {
        preferences.putString("last_social_network", name)
    }

    override fun getLastSocialNetwork(): String? = preferences.getString("last_social_network", null)

    override fun setLastScreenType(screen: ScreenType) {
        preferences.putString("LAST_SCREEN_TYPE", screen.name)
    }

    override fun setPromoCodeInfo(info: String) {
        preferences.putString("PROMO_CODE_INFO", info)
    }

    override fun clearPromoCodeInfo() {
        preferences.putString("PROMO_CODE_INFO", null)
    }

    /**
     * Returns null without parsing when the key holds no string, for example after
     * clearPromoCodeInfo.
     */
    override fun getPromoCodeInfo(): PromoData? {
        return preferences.getString("PROMO_CODE_INFO", null)
            ?.let { promoCodeInfo -> PromoCodeImpl.fromJson(promoCodeInfo) }

    }

    /**
     * Observes the same PROMO_CODE_INFO entry that setPromoCodeInfo writes, and maps each stored
     * string through PromoCodeImpl.fromJson.
     */
    override fun getPromoCodeInfoLiveData(): PreferencesFieldLiveData<String, PromoData?> =
        PreferencesFieldLiveData(
            preferences,
            scopes,
            PROMO_CODE_INFO,
            ""
        ) { PromoCodeImpl.fromJson(it) }

    override fun setMediationType(mediationType: SourceType) {
        // Stores the ordinal, so SourceType's declaration order must stay stable for
        // getMediationType to read back the same value.
        preferences.putInt(MEDIATION_TYPE, mediationType.ordinal)
    }

    override fun getMediationType(): SourceType {
        // -1 marks "never set", because 0 is a valid ordinal. For example, an unset value gives
        // UNDEFINED, and a stored 2 gives SourceType.values()[2].
        val ordinal = preferences.getInt(MEDIATION_TYPE, -1)
        return if (ordinal >= 0)
            SourceType.values()[ordinal]
        else
            SourceType.UNDEFINED
    }

    override fun setFingerprintAuthEnabled(enabled: Boolean) {
        preferences.putBoolean("FINGERPRINT_AUTH_ENABLED", enabled)
    }


    override fun setEncountersTapTutorialShown(value: Long) {
        preferences.putLong("is_encounters_tap_tutorial_shown", value)
    }

    override fun getEncountersTapTutorialShown(): Long =
        preferences.getLong("is_encounters_tap_tutorial_shown", 0L)

    override fun setEncountersSwipeTutorialShown(value: Boolean) {
        preferences.putBoolean("is_encounters_swipe_tutorial_shown", value)
    }

    override fun isEncountersSwipeTutorialShown(): Boolean =
        preferences.getBoolean("is_encounters_swipe_tutorial_shown", false)

    override fun isFingerprintAuthEnabled(): Boolean {
        return preferences.getBoolean("FINGERPRINT_AUTH_ENABLED", false)
    }

    override fun getFingerprintDialogLastVersion(): Int {
        return preferences.getInt("FINGERPRINT_DIALOG_LAST_VERSION", 0)
    }

    override fun setFingerprintDialogLastVersion(versionCode: Int) {
        preferences.putInt("FINGERPRINT_DIALOG_LAST_VERSION", versionCode)
    }

    override fun setPushPopupLastVersion(value: Int) {
        preferences.putInt("PUSH_POPUP_LAST_VERSION", value)
    }

    override fun getPushPopupLastVersion(): Int {
        return preferences.getInt("PUSH_POPUP_LAST_VERSION", 0)
    }

    override fun setLastRedirectionUrl(lastRedirectionUri: Uri) {
        preferences.putString("last_redirection_url", lastRedirectionUri.toString())
    }

    /**
     * The URI is stored as its string form and rebuilt with Uri.parse. Returns null when nothing
     * is stored or after clearLastRedirectionUrl.
     */
    override fun getLastRedirectionUrl(): Uri? =
        preferences.getString("last_redirection_url", null)?.let { Uri.parse(it) }

    override fun clearLastRedirectionUrl() {
        preferences.remove("last_redirection_url")
    }

    override fun setFirstLogin(appVersion: String) {
        preferences.putString("first_login_str", appVersion)
    }

    override fun setGeoDissmisedAppVersion(appVersion: Int) {
        versoinWhenGeoDissmised = appVersion
    }

    /**
     * versoinWhenGeoDissmised defaults to -1, so before any dismissal this returns false for every
     * non-negative version. After dismissing at 120, it returns true for 120 and false for 121.
     */
    override fun isVersionAtMostGeoDissmised(appVersion: Int): Boolean =
        appVersion <= versoinWhenGeoDissmised

    /**
     * These strings are the persisted key names. Renaming one orphans the values already saved
     * under the old name.
     */
    companion object {
        private const val BILLING_TESTS_STRING = "BILLING_TESTS_STRING"
        private const val RATE_LAST_VOTE_VERSION = "RATE_LAST_VOTE_VERSION"
        private const val RATE_LAST_VOTE_TIMESTAMP = "RATE_LAST_VOTE_TIMESTAMP"
        private const val RATE_DONE = "RATE_DONE"
        private const val RATE_DELAY_COUNT = "RATE_DELAY_COUNT"
        private const val AUTO_DELETE_CONTACTS_BANNER_TIME = "AUTO_DELETE_CONTACTS_BANNER_TIME"
        private const val LIKES_COUNT = "LIKES_COUNT"

        private const val INSTALL_APPSFLYER_DATA_SENT = "install_appsflyer_data_sent"
        private const val INSTALL_APPSFLYER_DATA_PROFILES = "install_appsflyer_data_profiles"
        private const val INSTALL_APPSFLYER_DATA = "install_appsflyer_data"
        private const val APPSFLYER_FIRST_MESSAGE_EVENT_SENT =
            "appsflyer_first_message_event_sent"

        private const val APPSFLYER_REGISTRATION_INFO_SENT =
            "appsflyer_registration_info_sent"
        /**
         * Must hold the same text as the literal key used by setPromoCodeInfo, clearPromoCodeInfo
         * and getPromoCodeInfo. Otherwise the LiveData and the getters read different entries.
         */
        private const val PROMO_CODE_INFO = "PROMO_CODE_INFO"

        private const val DOMAIN_MIGRATED = "DOMAIN_MIGRATED"

        private const val MOBILE_VIP_ACTIVATION_STATE = "MOBILE_VIP_ACTIVATION_STATE"
        private const val MINDBOX_UUID = "MINDBOX_UUID"

        /**
         * The stored key text is used exactly as written. Changing its spelling would stop
         * existing saved start times from being read.
         */
        private const val APP_SESSION_START_TIME = "APP_SESSOIN_START_TIME"

        private const val LOCATION_OBJ = "LOCATION_OBJ"

        private const val GEO_DISSMISED_ON = "GEO_DISSMISED_ON"
        private const val MEDIATION_TYPE = "mediation_type"
    }

    override var showAutoDeleteContactsBannerTime: Long by
        PrimitivePreferencesField.longField(preferences, AUTO_DELETE_CONTACTS_BANNER_TIME)

    override var likesCount: Int by
        PrimitivePreferencesField.intField(preferences, LIKES_COUNT)

    override var rateLastAskedVersion: Int by PrimitivePreferencesField.intField(preferences, RATE_LAST_VOTE_VERSION, 0)
    override var rateLastAskedTimestampMs: Long by
        PrimitivePreferencesField.longField(preferences, RATE_LAST_VOTE_TIMESTAMP, 0L)

    override var rateDone: Boolean by PrimitivePreferencesField.booleanField(preferences, RATE_DONE, false)

    override var rateDelayCount: Int by PrimitivePreferencesField.intField(preferences, RATE_DELAY_COUNT, 0)

    override var billingTests: List<BaseOrderPaymentProvider.TestCase> by
        ComplexPreferencesField.testCaseList(preferences, BILLING_TESTS_STRING)

    override var isAppsFlyerInstallDataSent: Boolean by
        PrimitivePreferencesField.booleanField(preferences, INSTALL_APPSFLYER_DATA_SENT)

    override var appsFlyerInstallDataProfiles: List<Int> by
        ComplexPreferencesField.intList(preferences, INSTALL_APPSFLYER_DATA_PROFILES)

    override var appsFlyerInstallData: Map<String, String> by
        ComplexPreferencesField.stringMap(preferences, INSTALL_APPSFLYER_DATA)

    override var appsFlyerFirstMessageEventSent: Boolean by
        PrimitivePreferencesField.booleanField(preferences, APPSFLYER_FIRST_MESSAGE_EVENT_SENT)

    override var appsFlyerRegistrationInfoSent: Boolean by
        PrimitivePreferencesField.booleanField(preferences, APPSFLYER_REGISTRATION_INFO_SENT)

    override var isDomainMigrated: Boolean by
        PrimitivePreferencesField.booleanField(preferences, DOMAIN_MIGRATED, false)

    override var mobileVipActivationState: IMobileVipActivationState by
        ComplexPreferencesField.vipActivationState(preferences, MOBILE_VIP_ACTIVATION_STATE)

    override var mindBoxDeviceUUID: String by PrimitivePreferencesField.stringField(preferences, MINDBOX_UUID, "")

    override var currAppSessionStartTime: Long by
        PrimitivePreferencesField.longField(preferences, APP_SESSION_START_TIME)

    override var lastLocation: Location? by
        LocationPreferencesField.create(preferences, LOCATION_OBJ)

    /**
     * -1 is the "never dismissed" sentinel that isVersionAtMostGeoDissmised relies on.
     */
    var versoinWhenGeoDissmised: Int by
        PrimitivePreferencesField.intField(preferences, GEO_DISSMISED_ON, -1)


}
