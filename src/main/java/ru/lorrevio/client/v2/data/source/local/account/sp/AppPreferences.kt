/*
 * Keeps app-wide settings in the "preferences.app" store that BasePreferences creates, exposing
 * each value either as a property bound to a key through a delegate (TypedPrefDelegate,
 * ConvertingPrefDelegate, GsonPrefDelegate) or as an explicit get/set pair that calls storage
 * directly. Enums are persisted by ordinal (EndpointMode, SourceType) or by name (ScreenType), so
 * reordering or renaming constants changes how saved data reads back. The last auth method is
 * split over a method key and a vendor key. The registration form is spread over several keys,
 * with an older epoch-millisecond birth key still read as a fallback.
 */
package ru.lorrevio.client.v2.data.source.local.account.sp

import android.content.Context
import android.net.Uri
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.ScreenType
import ru.lorrevio.client.v2.domain.social.AuthVendor
import ru.lorrevio.client.v2.domain.social.advertising.SourceType
import ru.lorrevio.client.v3.ui.onboarding.AuthMethod
import ru.lorrevio.client.v3.ui.onboarding.GoalValues
import ru.lorrevio.client.v3.ui.settings.developer.EndpointMode
import unnamed.AppScopes
import unnamed.PromoCodeImpl
import unnamed.PromoCode
import unnamed.RegistrationForm
import unnamed.AppPreferencesApi

/**
 * @see AppPreferencesApi
 */
class AppPreferences(
    context: Context,
    private val appScopes: AppScopes
) : BasePreferences(context, "preferences.app"), AppPreferencesApi {
    private var showAutoDeleteContactsBannerTime by TypedPrefDelegate
        .longPref(storage, AUTO_DELETE_CONTACTS_BANNER_TIME)

    /**
     * The delegates read storage while AppPreferences is being built, which works because the
     * BasePreferences init block has already assigned it; when no default is passed, as here, the
     * value returned for a missing key is whatever TypedPrefDelegate.intPref supplies.
     */
    override var likesCount by TypedPrefDelegate
        .intPref(storage, LIKES_COUNT)

    /** The LAN test host (AppSettings.lanTestHost). */
    var lanTestHost by TypedPrefDelegate.stringPref(storage, LAN_TEST_HOST)

    /** The support chat's server (AppSettings.ednaHost). */
    var ednaHost by TypedPrefDelegate.stringPref(storage, EDNA_HOST)

    /** The stored pending count (AppSettings.pendingCount through DelegatingAppSettings). */
    val pendingCount by TypedPrefDelegate.intPref(storage, PENDING_COUNT, 0)

    /* Rating vars */
    override var rateLastAskedVersion by TypedPrefDelegate
        .intPref(storage, RATE_LAST_VOTE_VERSION, 0)

    /**
     * Reads 0 when nothing has been stored, since the default is passed explicitly.
     */
    override var rateLastAskedTimestampMs by TypedPrefDelegate
        .longPref(storage, RATE_LAST_VOTE_TIMESTAMP, 0)

    override var rateDone by TypedPrefDelegate
        .boolPref(storage, RATE_DONE, false)

    /**
     * Like the other rating values, this is a plain counter with no bounds applied here; callers
     * decide when to increment or reset it.
     */
    override var rateDelayCount by TypedPrefDelegate
        .intPref(storage, RATE_DELAY_COUNT, 0)

    /* Initial verification vars */
    override var initialVerificationNeeded by TypedPrefDelegate
        .boolPref(storage, INITIAL_VERIFICATION_NEEDED, false)

    /* Search vars */
    override var foundUserCount by TypedPrefDelegate
        .intPref(storage, FOUND_USERS_COUNT, 0)

    /**
     * No default is given, so an absent key yields the default chosen by
     * TypedPrefDelegate.longPref.
     */
    override var lastEventCollectorSendTime by TypedPrefDelegate
        .longPref(storage, LAST_EVENT_COLLECTOR_SEND_TIME)

    override var lastEventCollectorTokenUpdateTime by TypedPrefDelegate
        .longPref(storage, LAST_EVENT_COLLECTOR_TOKEN_UPDATE_TIME)

    /**
     * Reads "" until a token has been saved.
     */
    override var eventCollectorToken by TypedPrefDelegate
        .stringPref(storage, EVENT_COLLECTOR_TOKEN, "")

    /**
     * Stored under the string "BILLING_TESTS_STRING"; ConvertingPrefDelegate converts between the
     * list and that stored value.
     */
    override var billingTests by ConvertingPrefDelegate
        .testCaseListPref(storage, BILLING_TESTS)

    override var appMetricaDeviceId by TypedPrefDelegate
        .stringPref(storage, APP_METRICA_DEVICE_ID)

    /**
     * The persisted key is "install_date_utc", so only the constant name can be changed without
     * losing stored values.
     */
    override var installTimeUtc by TypedPrefDelegate
        .stringPref(storage, INSTALL_TIME_UTC)

    private var isDomainMigrated by TypedPrefDelegate
        .boolPref(storage, DOMAIN_MIGRATED, false)

    override var mobileVipActivationState by ConvertingPrefDelegate
        .vipStatePref(storage, MOBILE_VIP_ACTIVATION_STATE)

    override var currAppSessionStartTime by TypedPrefDelegate
        .longPref(storage, APP_SESSION_START_TIME)

    /**
     * The stored object is serialized with Gson under LOCATION_OBJ, so changes to its shape affect
     * how older saved values deserialize.
     */
    override var lastLocation by GsonPrefDelegate.resultPref(storage, LOCATION_OBJ)

    override var startScreenCacheTs by TypedPrefDelegate
        .longPref(storage, START_SCREEN_CACHE_TS, 0)

    private var versoinWhenGeoDissmised by TypedPrefDelegate
        .intPref(storage, GEO_DISSMISED_ON, -1)

    /**
     * Returns "" when no id has been saved.
     */
    override fun getDeviceId(): String = storage.getString(DEVICE_ID, "")

    override fun setDeviceId(deviceId: String) {
        storage.putString(DEVICE_ID, deviceId)
    }

    /**
     * The stored ordinal indexes EndpointMode.values(), and 0 (never set) maps to the first
     * constant; reordering or inserting constants changes which mode an existing saved number
     * means.
     */
    override fun getEndpointMode(): EndpointMode =
        EndpointMode.values()[storage.getInt(ENDPOINT_MODE, 0)]

    override fun setEndpointMode(endpointMode: EndpointMode) {
        storage.putInt(ENDPOINT_MODE, endpointMode.ordinal)
    }

    /**
     * No method here turns the flag back off; BasePreferences.clear wipes it along with every
     * other key.
     */
    override fun isDeveloperMode(): Boolean {
        return storage.getBoolean(DEVELOPER_MODE_ENABLE, false)
    }

    override fun setDeveloperFeatureList(features: String) {
        storage.putString(DEVELOPER_FEATURE_LIST, features)
    }

    /**
     * Because "" is passed as the default, an unset list reads as an empty string.
     */
    override fun getDeveloperFeatureList(): String? {
        return storage.getString(DEVELOPER_FEATURE_LIST, "")
    }

    override fun enableDeveloperMode() {
        storage.putBoolean(DEVELOPER_MODE_ENABLE, true)
    }

    override fun setLastFeatureFetchLanguage(language: String) {
        storage.putString(LAST_FEATURE_FETCH_LANGUAGE, language)
    }

    override fun getLastFeatureFetchLanguage(): String {
        return storage.getString(LAST_FEATURE_FETCH_LANGUAGE, "")
    }

    override fun setFeatureDetail(details: String) {
        storage.putString(FEATURE_DETAIL_STRING, details)
    }

    /**
     * A null screen writes null under START_SCREEN_TYPE, which getStartScreen then reads as no
     * start screen.
     */
    override fun setStartScreen(value: ScreenType?) {
        storage.putString(START_SCREEN_TYPE, value?.name)
    }

    override fun getStartScreen(): ScreenType? {
        // ScreenType.valueOf throws IllegalArgumentException for a name that is not a current
        // constant, so renaming a constant makes a previously saved name fail here.
        return storage.getString(START_SCREEN_TYPE, null)?.let(ScreenType::valueOf)
    }

    override fun setLastScreenType(screen: ScreenType) {
        storage.putString(LAST_SCREEN_TYPE, screen.name)
    }

    override fun setLastFeatureFetchTime(time: Long) {
        storage.putLong(LAST_FEATURE_FETCH_TIME, time)
    }

    override fun getLastFeatureFetchTime(): Long {
        return storage.getLong(LAST_FEATURE_FETCH_TIME, 0)
    }

    /**
     * The key is the literal "mediation_type" rather than a companion constant; the value is the
     * enum ordinal.
     */
    override fun setMediationType(mediationType: SourceType) {
        storage.putInt("mediation_type", mediationType.ordinal)
    }

    override fun getMediationType(): SourceType {
        val index = storage.getInt("mediation_type", -1)
        // -1 marks "never set" and maps to SourceType.UNDEFINED; a saved 2, for example, returns
        // SourceType.values()[2], so the constant order must stay stable.
        return if (index >= 0) SourceType.values()[index] else SourceType.UNDEFINED
    }

    /**
     * Stored under the key "FEATURE_STRING", separate from the FEATURE_DETAIL_STRING value written
     * by setFeatureDetail.
     */
    override fun setFeatureString(features: String) {
        storage.putString(FEATURE_SRANG, features)
    }

    override fun getFeatureString(): String {
        return storage.getString(FEATURE_SRANG, "")
    }

    override fun getFeatureDetail(): String {
        return storage.getString(FEATURE_DETAIL_STRING, "")
    }

    override fun setForcedAds(enabled: Boolean) {
        storage.putBoolean(FORCED_ADS, enabled)
    }

    override fun isForcedAds(): Boolean = storage.getBoolean(FORCED_ADS, false)

    override fun setFingerprintAuthEnabled(enabled: Boolean) {
        storage.putBoolean(FINGERPRINT_AUTH_ENABLED, enabled)
    }

    override fun isFingerprintAuthEnabled(): Boolean =
        storage.getBoolean(FINGERPRINT_AUTH_ENABLED, false)

    override fun setFingerprintDialogLastVersion(versionCode: Int) {
        storage.putInt(FINGERPRINT_DIALOG_LAST_VERSION, versionCode)
    }

    override fun getFingerprintDialogLastVersion(): Int =
        storage.getInt(FINGERPRINT_DIALOG_LAST_VERSION, 0)

    override fun setWwwValue(www: Int) {
        storage.putInt(WWW_VALUE, www)
    }

    override fun getWwwValue(): Int = storage.getInt(WWW_VALUE, 0)

    /**
     * Returns null when nothing is stored; parsing of a stored value is left to
     * PromoCodeImpl.fromJson.
     */
    override fun getPromoCodeInfo(): PromoCode? =
        storage.getString(PROMO_CODE_INFO, null)?.let { PromoCodeImpl.fromJson(it) }

    /**
     * The raw string is stored as given and only parsed on read by PromoCodeImpl.fromJson, so
     * callers must pass text that method accepts.
     */
    override fun setPromoCodeInfo(promoCodeInfo: String) {
        storage.putString(PROMO_CODE_INFO, promoCodeInfo)
    }

    /**
     * Writes null instead of calling remove; getPromoCodeInfo treats a null read as no promo code.
     */
    override fun clearPromoCodeInfo() {
        storage.putString(PROMO_CODE_INFO, null)
    }

    override fun setLastRedirectionUrl(uri: Uri) {
        // Round-trips through Uri.toString here and Uri.parse in getLastRedirectionUrl.
        storage.putString(LAST_REDIRECTION_URL, uri.toString())
    }

    override fun getLastRedirectionUrl(): Uri? =
        storage.getString(LAST_REDIRECTION_URL, null)?.let(Uri::parse)

    override fun clearLastRedirectionUrl() {
        storage.remove(LAST_REDIRECTION_URL)
    }

    override fun setPushPopupLastVersion(value: Int) {
        storage.putInt(PUSH_POPUP_LAST_VERSION, value)
    }

    override fun getPushPopupLastVersion() = storage.getInt(PUSH_POPUP_LAST_VERSION, 0)

    override fun setFirstAuthTime(time: Long) {
        storage.putLong(FIRST_AUTH_TIME, time)
    }

    override fun setLastAuthMethod(value: AuthMethod?) {
        // Social writes both the method name and the vendor string; Email and null leave any
        // earlier vendor key in place, which is harmless because getLastAuthMethod reads the
        // vendor only when the method is "social".
        when (value) {
            is AuthMethod.Social -> {
                storage.putString(LAST_AUTH_METHOD, value.spName)
                storage.putString(LAST_SOCIAL_AUTH_VENDOR, value.vendor.stringRepresentation)
            }

            is AuthMethod.Email -> storage.putString(LAST_AUTH_METHOD, value.spName)

            else -> storage.putString(LAST_AUTH_METHOD, null)
        }

    }

    /**
     * Returns null for an unknown method string, and for "social" when the vendor key is missing
     * or AuthVendor.parseFromString yields null.
     */
    override fun getLastAuthMethod(): AuthMethod? {
        // The literals "social" and "email" must equal the spName values written by
        // setLastAuthMethod, or a saved method reads back as null.
        return storage.getString(LAST_AUTH_METHOD, null)?.let {
            when {
                "social" == it -> {
                    // The vendor string comes from AuthVendor.stringRepresentation and is turned
                    // back into an AuthVendor by parseFromString.
                    storage.getString(LAST_SOCIAL_AUTH_VENDOR, null)?.let {
                        AuthVendor.parseFromString(it)
                    }?.let {
                        AuthMethod.Social(it)
                    }
                }

                "email" == it -> {
                    AuthMethod.Email
                }
                else -> null
            }
        }
    }

    /**
     * Passing null writes null to all five field keys, so getRegistrationForm then returns null.
     */
    override fun setRegistrationForm(value: RegistrationForm?) {
        storage.putString(REGISTRATION_FORM_NAME, value?.name)
        storage.putString(REGISTRATION_FORM_EMAIL, value?.email)
        // LocalDate.toString gives ISO form such as "1990-05-17", which LocalDate.parse in
        // getRegistrationForm reads back.
        storage.putString(REGISTRATION_FORM_BIRTH_DATE, value?.birthDate?.toString())
        storage.putString(REGISTRATION_FORM_GENDER, value?.gender?.name)
        storage.putString(REGISTRATION_FORM_PURPOSE, value?.goal?.rawValue)
        // Every save zeroes the older millisecond birth key, so after any save the getter no
        // longer falls back to it.
        storage.putLong(REGISTRATION_FORM_BIRTH, 0)
    }

    override fun getRegistrationForm(): RegistrationForm? {
        val name = storage.getString(REGISTRATION_FORM_NAME, null)
        val email = storage.getString(REGISTRATION_FORM_EMAIL, null)
        val genderCode = storage.getString(REGISTRATION_FORM_GENDER, null)
        val purposeCode = storage.getString(REGISTRATION_FORM_PURPOSE, null)

        val birthDateString = storage.getString(REGISTRATION_FORM_BIRTH_DATE, null)
        // LocalDate.parse expects ISO form and throws on text in any other format.
        var birthDate: LocalDate? = birthDateString?.let { LocalDate.parse(it) }

        val oldBirth = storage.getLong(REGISTRATION_FORM_BIRTH, 0)

        // A form is returned as soon as any one field is present; the other fields are then null.
        if (name == null
            && email == null
            && genderCode == null
            && purposeCode == null
            && oldBirth == 0L
            && birthDate == null) {
            return null
        }

        val gender = genderCode?.let(Gender::getGender)
        var birth: LocalDate? = birthDate
        // The older epoch-millisecond value is used only when no ISO date is stored and it is
        // above 0, so values at or before the epoch are ignored; for example, 946684800000 is
        // 2000-01-01T00:00Z and becomes 2000-01-01 in UTC but 1999-12-31 in a zone five hours
        // behind UTC.
        if (birth == null && oldBirth > 0) {
            birth = Instant.ofEpochMilli(oldBirth).atZone(ZoneId.systemDefault()).toLocalDate()
        }
        val goal = purposeCode ?.let { GoalValues.fromRawValue(it) }

        return RegistrationForm(name, email, gender, birth, goal)
    }

    /**
     * These string values are the persisted key names, and some differ from their constant names
     * (for example "install_date_utc", "BILLING_TESTS_STRING"); changing a value orphans data
     * already saved under it.
     */
    companion object {
        private const val DEVELOPER_MODE_ENABLE = "DEVELOPER_MODE"
        private const val DEVELOPER_FEATURE_LIST = "DEVELOPER_FEATURE_LIST"
        private const val FEATURE_SRANG = "FEATURE_STRING"
        private const val FEATURE_DETAIL_STRING = "FEATURE_DETAIL_STRING"
        private const val LAST_FEATURE_FETCH_TIME = "LAST_FEATURE_FETCH_TIME"
        private const val LAST_REDIRECTION_URL = "last_redirection_url"
        private const val LIKES_COUNT = "LIKES_COUNT"
        private const val AUTO_DELETE_CONTACTS_BANNER_TIME = "AUTO_DELETE_CONTACTS_BANNER_TIME"
        private const val RATE_LAST_VOTE_VERSION = "RATE_LAST_VOTE_VERSION"
        private const val RATE_LAST_VOTE_TIMESTAMP = "RATE_LAST_VOTE_TIMESTAMP"
        private const val RATE_DONE = "RATE_DONE"
        private const val RATE_DELAY_COUNT = "RATE_DELAY_COUNT"
        private const val INITIAL_VERIFICATION_NEEDED = "INITIAL_VERIFICATION_NEEDED"
        private const val FOUND_USERS_COUNT = "FOUND_USERS_COUNT"
        private const val PROMO_CODE_INFO = "PROMO_CODE_INFO"
        private const val LAST_SCREEN_TYPE = "LAST_SCREEN_TYPE"
        private const val START_SCREEN_TYPE = "START_SCREEN_TYPE"
        private const val FORCED_ADS = "FORCED_ADS"
        private const val FINGERPRINT_AUTH_ENABLED = "FINGERPRINT_AUTH_ENABLED"
        private const val FINGERPRINT_DIALOG_LAST_VERSION = "FINGERPRINT_DIALOG_LAST_VERSION"
        private const val ENDPOINT_MODE = "ENDPOINT_MODE"
        private const val LAN_TEST_HOST = "LAN_TEST_HOST"
        private const val EDNA_HOST = "EDNA_HOST"
        private const val PENDING_COUNT = "PENDING_COUNT"
        private const val WWW_VALUE = "WWW_VALUE"
        private const val DEVICE_ID = "DEVICE_ID"
        private const val LAST_EVENT_COLLECTOR_SEND_TIME = "LAST_EVENT_COLLECTOR_SEND_TIME"
        private const val LAST_EVENT_COLLECTOR_TOKEN_UPDATE_TIME = "LAST_EVENT_COLLECTOR_TOKEN_UPDATE_TIME"
        private const val EVENT_COLLECTOR_TOKEN = "EVENT_COLLECTOR_TOKEN"
        private const val LAST_FEATURE_FETCH_LANGUAGE = "LAST_FEATURE_FETCH_LANGUAGE"
        private const val BILLING_TESTS = "BILLING_TESTS_STRING"
        private const val APP_METRICA_DEVICE_ID = "app_metrica_device_id"
        private const val INSTALL_TIME_UTC = "install_date_utc"
        private const val DOMAIN_MIGRATED = "DOMAIN_MIGRATED"
        private const val PUSH_POPUP_LAST_VERSION = "PUSH_POPUP_LAST_VERSION"

        private const val MOBILE_VIP_ACTIVATION_STATE = "MOBILE_VIP_ACTIVATION_STATE"
        private const val APP_SESSION_START_TIME = "APP_SESSOIN_START_TIME"
        private const val LOCATION_OBJ = "LOCATION_OBJ"

        private const val FIRST_AUTH_TIME = "FIRST_AUTH_TIME"
        private const val LAST_AUTH_METHOD = "LAST_AUTH_METHOD"

        private const val REGISTRATION_FORM_NAME = "REGISTRATION_FORM_NAME"
        private const val REGISTRATION_FORM_EMAIL = "REGISTRATION_FORM_EMAIL"
        private const val REGISTRATION_FORM_BIRTH_DATE = "REGISTRATION_FORM_BIRTH_DATE"
        private const val REGISTRATION_FORM_GENDER = "REGISTRATION_FORM_GENDER"
        private const val REGISTRATION_FORM_PURPOSE = "REGISTRATION_FORM_PURPOSE"
        private const val REGISTRATION_FORM_BIRTH = "REGISTRATION_FORM_BIRTH"
        private const val LAST_SOCIAL_AUTH_VENDOR = "LAST_SOCIAL_AUTH_VENDOR"

        private const val START_SCREEN_CACHE_TS = "START_SCREEN_CACHE_TS"
        private const val GEO_DISSMISED_ON = "GEO_DISSMISED_ON"
    }
}
