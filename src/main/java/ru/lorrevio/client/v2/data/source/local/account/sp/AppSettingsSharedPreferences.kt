/*
 * Stores app-wide settings under the preferences name "preferences.app", each one a property or a
 * getter and setter. It reads and writes through the `preferences` handle from
 * BaseSharedPreferencesSource. Most simple values are delegated to PreferencesField. The rest call
 * the storage directly: they keep enums by ordinal or by name, keep lists and maps as Gson JSON,
 * and keep doubles as strings. The location values are written together in one transaction.
 * Callers can register listeners on the location time key or the location update result key, and
 * unregister them.
 */
package ru.lorrevio.client.v2.data.source.local.account.sp

import android.content.Context
import android.net.Uri
import com.google.gson.Gson
import ru.lorrevio.client.model.ScreenType
import ru.lorrevio.client.v2.data.source.local.account.IAppSettingsLocalSource
import ru.lorrevio.client.v2.data.source.local.account.IPreferencesStorage
import ru.lorrevio.client.v2.data.source.local.account.OnSettingChangedListener
import ru.lorrevio.client.v2.domain.social.advertising.SourceType
import ru.lorrevio.client.v2.view.rateapp.RateAppState
import ru.lorrevio.client.v3.ui.settings.developer.EndpointMode

/**
 * Implementation of [IAppSettingsLocalSource] with [BaseSharedPreferencesSource].
 *
 */
class AppSettingsSharedPreferences(
    context: Context,
) : BaseSharedPreferencesSource(context),
    IAppSettingsLocalSource {

    /**
     * No default is passed, so an unset key reads as whatever PreferencesField.long falls back to.
     */
    override var registrationBlockedUntilMs: Long by PreferencesField.long(preferences, "registration_blocked_until")

    override var firstAuthorizeTime: Long by PreferencesField.long(preferences, "FIRST_AUTH_TIME")

    override fun getPreferencesName(): String = "preferences.app"

    /** Nothing of the legacy storage belongs to these settings. */
    override fun copyOldStorage(old: IPreferencesStorage) = Unit

    /**
     * Stored by ordinal, so reordering or inserting EndpointMode constants changes which mode a
     * saved number maps back to.
     */
    fun setEndpointMode(endpointMode: EndpointMode) {
        preferences.putInteger("ENDPOINT_MODE", endpointMode.ordinal)
    }

    /**
     * An unset key reads 0, which is the first constant. A stored ordinal outside values(), such
     * as 3 when only three constants exist, throws ArrayIndexOutOfBoundsException.
     */
    fun getEndpointMode(): EndpointMode = EndpointMode.values()[preferences.getInteger("ENDPOINT_MODE", 0)]

    /**
     * Only ever writes true, and nothing in this class sets the flag back to false.
     */
    override fun setDeveloperMode() {
        preferences.putBoolean("DEVELOPER_MODE", true)
    }

    override val isDeveloperMode: Boolean
        get() = preferences.getBoolean("DEVELOPER_MODE", false)

    /**
     * Reads 0 until a value is written.
     */
    override var www: Int by PreferencesField.integer(preferences, "WWW_VALUE", 0)

    fun setForcedAds(enabled: Boolean) {
        preferences.putBoolean("FORCED_ADS", enabled)
    }

    fun isForcedAds(): Boolean {
        return preferences.getBoolean("FORCED_ADS", false)
    }

    override var featuresString: String by PreferencesField.string(preferences, "FEATURE_STRING")

    override var featureDetailsString: String by PreferencesField.string(preferences, "FEATURE_DETAIL_STRING")

    override var lastFeatureFetchTime: Long by PreferencesField.long(preferences, "LAST_FEATURE_FETCH_TIME", 0L)

    /**
     * Passes the empty string as the default when the key is unset, although the return type
     * allows null.
     */
    fun getDeveloperFeatureList(): String? {
        return preferences.getString("DEVELOPER_FEATURE_LIST", "")
    }

    fun setDeveloperFeatureList(features: String) {
        preferences.putString("DEVELOPER_FEATURE_LIST", features)
    }

    override var usersVotedPhotosCount: Int by PreferencesField.integer(preferences, "users_voted_photos_count", 0)

    override var deviceId: String by PreferencesField.string(preferences, "DEVICE_ID", "")

    override fun setLastSocialNetwork(name: String) {
        preferences.putString("last_social_network", name)
    }

    /**
     * Gives null when no network name has been stored.
     */
    override fun getLastSocialNetwork(): String? = preferences.getString("last_social_network", null)

    /** The first screen, VOTING, until one is stored. */
    override var lastScreen: ScreenType
        get() = ScreenType.valueOf(preferences.getString("LAST_SCREEN_TYPE", ScreenType.VOTING.name))
        set(screen) {
            // Stored by name, so renaming a ScreenType constant makes valueOf in the getter throw
            // IllegalArgumentException for a value saved under the old name.
            preferences.putString("LAST_SCREEN_TYPE", screen.name)
        }

    fun setPromoCodeInfo(info: String) {
        preferences.putString("PROMO_CODE_INFO", info)
    }

    /**
     * Writes a null value for the key rather than calling remove, as clearLastRedirectionUri does.
     */
    fun clearPromoCodeInfo() {
        preferences.putString("PROMO_CODE_INFO", null)
    }

    /**
     * Same ordinal encoding as the endpoint mode, so constant order in SourceType must stay fixed
     * for saved values to keep their meaning.
     */
    fun setMediationType(mediationType: SourceType) {
        preferences.putInteger(MEDIATION_TYPE, mediationType.ordinal)
    }

    fun getMediationType(): SourceType {
        // -1 marks an unset key. With nothing stored the result is UNDEFINED; with 2 stored it is
        // values()[2].
        val ordinal = preferences.getInteger(MEDIATION_TYPE, -1)
        // Only negative values are caught here; an ordinal at or past values().size still throws.
        return if (ordinal >= 0)
            SourceType.values()[ordinal]
        else
            SourceType.UNDEFINED
    }

    override var isFingerprintAuthEnabled: Boolean by
        PreferencesField.boolean(preferences, "FINGERPRINT_AUTH_ENABLED", false)

    override var encountersTapTutorialShowTime: Long by
        PreferencesField.long(preferences, "is_encounters_tap_tutorial_shown", 0L)

    override var isEncountersSwipeTutorialShown: Boolean by
        PreferencesField.boolean(preferences, "is_encounters_swipe_tutorial_shown", false)

    /**
     * Like pushPopupLastVersionCode below, this reads 0 until a version code is written.
     */
    override var fingerprintDialogLastVersionCode: Int by
        PreferencesField.integer(preferences, "FINGERPRINT_DIALOG_LAST_VERSION", 0)

    override var pushPopupLastVersionCode: Int by
        PreferencesField.integer(preferences, "PUSH_POPUP_LAST_VERSION", 0)

    override fun setLastRedirectionUri(lastRedirectionUri: Uri) {
        preferences.putString("last_redirection_url", lastRedirectionUri.toString())
    }

    /**
     * Gives null when nothing is stored; otherwise the saved text is parsed back with Uri.parse.
     */
    override val lastRedirectionUri: Uri?
        get() = preferences.getString("last_redirection_url", null)?.let { Uri.parse(it) }

    override fun clearLastRedirectionUri() {
        preferences.remove("last_redirection_url")
    }

    /**
     * Nothing in this class reads first_login_str back.
     */
    fun setFirstLogin(appVersion: String) {
        preferences.putString("first_login_str", appVersion)
    }

    /**
     * Writes through the delegated versoinWhenGeoDissmised property, so it shares that property's
     * key and default.
     */
    fun setGeoDissmisedAppVersion(appVersion: Int) {
        versoinWhenGeoDissmised = appVersion
    }

    /**
     * With no stored version the default is -1, so every version from 0 up returns false. With 120
     * stored, versions 119 and 120 return true and 121 returns false.
     */
    fun isVersionAtMostGeoDissmised(appVersion: Int): Boolean =
        appVersion <= versoinWhenGeoDissmised

    /**
     * Persisted key strings: the text, not the constant name, is what ends up in storage, so
     * editing a value leaves data stored under the old key unread.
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
         * Matches the literal key used by setPromoCodeInfo and clearPromoCodeInfo; the two must
         * stay equal for both to touch the same entry.
         */
        private const val PROMO_CODE_INFO = "PROMO_CODE_INFO"

        private const val DOMAIN_MIGRATED = "DOMAIN_MIGRATED"

        private const val MOBILE_VIP_ACTIVATION_STATE = "MOBILE_VIP_ACTIVATION_STATE"
        private const val MINDBOX_UUID = "MINDBOX_UUID"

        private const val APP_SESSION_START_TIME = "APP_SESSOIN_START_TIME"

        private const val LOCATION_OBJ = "LOCATION_OBJ"

        private const val GEO_DISSMISED_ON = "GEO_DISSMISED_ON"
        private const val MEDIATION_TYPE = "mediation_type"
        private const val RATE_STATE = "RATE_STATE"
        private const val ENDPOINT = "ENDPOINT"
        private const val LOCATION_LATITUDE = "LOCATION_LATITUDE"
        private const val LOCATION_LONGITUDE = "LOCATION_LONGITUDE"
        private const val LOCATION_TIME = "LOCATION_TIME"
        private const val LOCATION_ACCURACY = "LOCATION_ACCURACY"
        private const val LOCATION_PROVIDER = "LOCATION_PROVIDER"
        private const val LOCATION_UPDATE_ERROR_TYPE = "LOCATION_UPDATE_ERROR_TYPE"
        private const val LOCATION_UPDATE_RESULT = "LOCATION_UPDATE_RESULT"
        private const val NEW_IN_VERSION_APP_BUILD = "NEW_IN_VERSION_APP_BUILD"
        private const val LAST_LOAD_ADV_PROVIDERS_TIME = "LAST_LOAD_ADV_PROVIDERS_TIME"
        private const val ADV_PROVIDERS = "ADV_PROVIDERS"
        private const val PHOTO_DIALOG_LAST_VERSION = "PHOTO_DIALOG_LAST_VERSION"
        private const val CUSTOM_SERVER_URL = "CUSTOM_SERVER_URL"
        private const val CURRENT_SERVER = "CURRENT_SERVER"
        private const val NEW_YEAR_2018_PROMO_SHOWED = "NEW_YEAR_2018_PROMO_SHOWED"
    }

    var showAutoDeleteContactsBannerTime: Long by
        PreferencesField.long(preferences, AUTO_DELETE_CONTACTS_BANNER_TIME)

    var likesCount: Int by
        PreferencesField.integer(preferences, LIKES_COUNT)

    /**
     * Rate-app bookkeeping: last voted version and time, each reading 0 until written.
     */
    override var voteAppVersion: Int by PreferencesField.integer(preferences, RATE_LAST_VOTE_VERSION, 0)
    override var voteTime: Long by
        PreferencesField.long(preferences, RATE_LAST_VOTE_TIMESTAMP, 0L)

    /**
     * Unlike the rate fields around it, this one is not part of IAppSettingsLocalSource.
     */
    var rateDone: Boolean by PreferencesField.boolean(preferences, RATE_DONE, false)

    override var delayCount: Int by PreferencesField.integer(preferences, RATE_DELAY_COUNT, 0)

    /** Stored by name; Inited until a state is stored. */
    override var voteState: RateAppState.State
        get() = RateAppState.State.valueOf(preferences.getString(RATE_STATE, RateAppState.State.Inited.name))
        set(value) = preferences.putString(RATE_STATE, value.name)

    override var isAppsFlyerInstallDataSent: Boolean by
        PreferencesField.boolean(preferences, INSTALL_APPSFLYER_DATA_SENT)

    /**
     * A missing or blank string gives an empty list; otherwise Gson parses the JSON with the
     * IntegerListType token, so "[3,7]" reads back as [3, 7]. Each get or set builds a new Gson
     * instance.
     */
    override var appsFlyerInstallDataProfiles: List<Int>
        get() = preferences.getString(INSTALL_APPSFLYER_DATA_PROFILES, "").takeUnless { it.isNullOrBlank() }
            ?.let { Gson().fromJson<ArrayList<Int>>(it, IntegerListType().type) } ?: listOf()
        set(value) = preferences.putString(INSTALL_APPSFLYER_DATA_PROFILES, Gson().toJson(value))

    /**
     * Same scheme as the profile list: a missing or blank string gives an empty map, and anything
     * else is parsed as a JSON object of string keys through StringMapTypeToken.
     */
    override var appsFlyerInstallData: Map<String, String?>
        get() = preferences.getString(INSTALL_APPSFLYER_DATA, "").takeUnless { it.isNullOrBlank() }
            ?.let { Gson().fromJson<HashMap<String, String?>>(it, StringMapTypeToken().type) } ?: mapOf()
        set(value) = preferences.putString(INSTALL_APPSFLYER_DATA, Gson().toJson(value))

    override var appsFlyerFirstMessageEventSent: Boolean by
        PreferencesField.boolean(preferences, APPSFLYER_FIRST_MESSAGE_EVENT_SENT)

    override var appsFlyerRegistrationInfoSent: Boolean by
        PreferencesField.boolean(preferences, APPSFLYER_REGISTRATION_INFO_SENT)

    var isDomainMigrated: Boolean by
        PreferencesField.boolean(preferences, DOMAIN_MIGRATED, false)

    /**
     * Empty string until a UUID is stored.
     */
    override var mindBoxDeviceUUID: String by PreferencesField.string(preferences, MINDBOX_UUID, "")

    var currAppSessionStartTime: Long by
        PreferencesField.long(preferences, APP_SESSION_START_TIME)

    /**
     * The -1 default is what makes isVersionAtMostGeoDissmised false for every non-negative
     * version before anything is stored.
     */
    var versoinWhenGeoDissmised: Int by
        PreferencesField.integer(preferences, GEO_DISSMISED_ON, -1)

    override var endpoint: String by PreferencesField.string(preferences, ENDPOINT)

    /**
     * Kept as a string and parsed on each read: unset reads "0", giving 0.0, and text that is not
     * a number throws NumberFormatException.
     */
    override val latitude: Double
        get() = preferences.getString(LOCATION_LATITUDE, "0").toDouble()

    override val longitude: Double
        get() = preferences.getString(LOCATION_LONGITUDE, "0").toDouble()

    /**
     * 0 until setLocation has stored a time.
     */
    override val locationTime: Long
        get() = preferences.getLong(LOCATION_TIME, 0L)

    override val accuracy: Float
        get() = preferences.getFloat(LOCATION_ACCURACY, 0f)

    override val provider: String
        get() = preferences.getString(LOCATION_PROVIDER, "")

    /** Doubles are kept as strings, the storage has no double type. */
    override fun setLocation(latitude: Double, longitude: Double, accuracy: Float, provider: String, time: Long) {
        // All five values go into one transaction, so they are written as a set instead of one key
        // at a time.
        preferences.transaction {
            it.putString(LOCATION_LATITUDE, latitude.toString())
            it.putString(LOCATION_LONGITUDE, longitude.toString())
            it.putFloat(LOCATION_ACCURACY, accuracy)
            it.putString(LOCATION_PROVIDER, provider)
            it.putLong(LOCATION_TIME, time)
        }
    }

    /**
     * Watches only the LOCATION_TIME key, which setLocation writes along with the other location
     * values.
     */
    override fun registerLocationChangedListener(listener: OnSettingChangedListener) {
        preferences.registerSettingChangedListener(LOCATION_TIME, listener)
    }

    /**
     * Fires on writes to locationUpdateResult, which is delegated to the same
     * LOCATION_UPDATE_RESULT key.
     */
    override fun registerLocationUpdateResultListener(listener: OnSettingChangedListener) {
        preferences.registerSettingChangedListener(LOCATION_UPDATE_RESULT, listener)
    }

    /**
     * Takes no key, so the same call undoes a listener from either register method.
     */
    override fun unregisterChangedListener(listener: OnSettingChangedListener) {
        preferences.unregisterSettingChangedListener(listener)
    }

    /**
     * No default is passed, so an unset error type reads as whatever PreferencesField.integer
     * falls back to.
     */
    override var locationUpdateErrorType: Int by PreferencesField.integer(preferences, LOCATION_UPDATE_ERROR_TYPE)

    override var locationUpdateResult: Int by PreferencesField.integer(preferences, LOCATION_UPDATE_RESULT)

    override var newInVersionAppBuild: String by PreferencesField.string(preferences, NEW_IN_VERSION_APP_BUILD)

    override var lastLoadAdvProvidersTime: Long by PreferencesField.long(preferences, LAST_LOAD_ADV_PROVIDERS_TIME)

    /**
     * Gives null when no providers string has been saved; the string is returned as stored,
     * without parsing.
     */
    override fun loadAdvProviders(): String? = preferences.getString(ADV_PROVIDERS, null)

    override fun saveAdvProviders(adProviders: String) {
        preferences.putString(ADV_PROVIDERS, adProviders)
    }

    /**
     * Shown version marks like this one are compared elsewhere against app version codes.
     */
    override var photoDialogLastVersionCode: Int by PreferencesField.integer(preferences, PHOTO_DIALOG_LAST_VERSION)

    override var customServerUrl: String by PreferencesField.string(preferences, CUSTOM_SERVER_URL)

    override var currentServer: Int by PreferencesField.integer(preferences, CURRENT_SERVER)

    /**
     * Reads false until setNewYear2018PromoShowed runs.
     */
    override fun getIsNewYear2018PromoShowed(): Boolean = preferences.getBoolean(NEW_YEAR_2018_PROMO_SHOWED, false)

    /**
     * One-way flag: this class has no call that sets it back to false.
     */
    override fun setNewYear2018PromoShowed() {
        preferences.putBoolean(NEW_YEAR_2018_PROMO_SHOWED, true)
    }
}
