/*
 * Backs each AppPreferences member with a value in the storage that BasePreferences opens under
 * PREFERENCES_NAME, and converts the value on every read and write. Enums are stored by name or by
 * ordinal, Uri values as strings, and three members (vipActivationState, lastLocation, testCases)
 * go through delegates. Each getter passes its own default for a missing key. adConfig is held
 * only in memory. The clear methods each remove a fixed group of keys: clearSession removes the
 * sign-in values, clearCache the feature strings and the ad config, and resetSettings the saved
 * redirection link. Every other key is left in place by all of them.
 */
package ru.lorrevio.client.v2.data.source.local.account.sp

import android.content.Context
import android.net.Uri
import ru.lorrevio.client.model.ScreenType
import ru.lorrevio.client.v2.domain.social.AuthVendor
import ru.lorrevio.client.v2.domain.social.advertising.SourceType
import ru.lorrevio.client.v2.network.api.data.IFeatureList
import ru.lorrevio.client.v2.network.api.feature.Feature
import ru.lorrevio.client.v3.ui.onboarding.AuthMethod
import ru.lorrevio.client.v3.ui.settings.developer.DeveloperSetting
import ru.lorrevio.client.v3.ui.settings.developer.DeveloperSettingVariant
import ru.lorrevio.client.v3.ui.settings.developer.EndpointMode
import unnamed.AdConfig
import unnamed.AppPreferences
import unnamed.SessionState
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's [AppPreferences], kept in the "preferences.app" file, one key per member.
 */
@Singleton
class AppSharedPreferences @Inject constructor(
    context: Context,
    override val sessionState: SessionState
) : BasePreferences(context, PREFERENCES_NAME), AppPreferences {

    /**
     * Kept in two keys: the method's spName, plus the vendor's string representation for social
     * sign-in. When the state is "social" but no vendor key is stored, the getter also falls back
     * to Email.
     */
    override var onboardingState: AuthMethod
        get() = when (storage.getString<String?>(ONBOARDING_STATE, null)) {
            "social" -> storage.getString<String?>(ONBOARDING_SOCIAL_VENDOR, null)
                ?.let { AuthVendor.parseFromString(it) }
                ?.let { AuthMethod.Social(it) } ?: AuthMethod.Email
            // Nothing stored reads as email sign-in.
            else -> AuthMethod.Email
        }
        set(value) {
            storage.putString(ONBOARDING_STATE, value.spName)
            // Writing a non-social method leaves any earlier vendor key in place. The getter looks
            // at that key only when the state reads "social", so the leftover value is ignored.
            if (value is AuthMethod.Social) {
                storage.putString(ONBOARDING_SOCIAL_VENDOR, value.vendor.stringRepresentation)
            }
        }

    override var isOnboardingSuccessful: Boolean
        get() = storage.getBoolean(IS_ONBOARDING_SUCCESSFUL, false)
        set(value) = storage.putBoolean(IS_ONBOARDING_SUCCESSFUL, value)

    override var isRateDialogShown: Boolean
        get() = storage.getBoolean(IS_RATE_DIALOG_SHOWN, false)
        set(value) = storage.putBoolean(IS_RATE_DIALOG_SHOWN, value)

    /**
     * For the delegated members (this one, lastLocation, testCases), the delegate object does the
     * conversion to and from the stored value. Only the key is chosen here.
     */
    override var vipActivationState by ConvertingPrefDelegate.vipStatePref(storage, VIP_ACTIVATION_STATE)

    override var accessToken: String?
        get() = storage.getString<String?>(ACCESS_TOKEN, null)
        set(value) = storage.putString(ACCESS_TOKEN, value)

    override var deviceId: String?
        get() = storage.getString<String?>(DEVICE_ID, null)
        set(value) = storage.putString(DEVICE_ID, value)

    /**
     * Stored by enum name and read back with valueOf. A null value writes null and reads back
     * null. A stored name that ScreenType does not declare makes valueOf throw.
     */
    override var startScreen: ScreenType?
        get() = storage.getString<String?>(START_SCREEN, null)?.let(ScreenType::valueOf)
        set(value) = storage.putString(START_SCREEN, value?.name)

    /**
     * Stored by ordinal. A missing key reads 0, which is the first EndpointMode; a stored 1 reads
     * the second. Reordering the enum's constants changes what saved values mean.
     */
    override var endpointMode: EndpointMode
        get() = EndpointMode.values()[storage.getInt(ENDPOINT_MODE, 0)]
        set(value) = storage.putInt(ENDPOINT_MODE, value.ordinal)

    /**
     * Read-only here, with an empty-string default; this class never writes REGION or
     * COUNTRY_CODE.
     */
    override val region: String
        get() = storage.getString(REGION, "")

    override val countryCode: String
        get() = storage.getString(COUNTRY_CODE, "")

    /**
     * Reads 0 once clearSession has removed the key.
     */
    override var userId: Long
        get() = storage.getLong(USER_ID, 0L)
        set(value) = storage.putLong(USER_ID, value)

    /**
     * Ordinal storage where -1 means nothing was saved: a missing key reads UNDEFINED, and a
     * stored 2 reads SourceType.values()[2].
     */
    override var mediationType: SourceType
        get() = storage.getInt(MEDIATION_TYPE, -1).let { if (it >= 0) SourceType.values()[it] else SourceType.UNDEFINED }
        set(value) = storage.putInt(MEDIATION_TYPE, value.ordinal)

    override var lastLocation by GsonPrefDelegate.resultPref(storage, LAST_LOCATION)

    override var language: String
        get() = storage.getString(LANGUAGE, "")
        set(value) = storage.putString(LANGUAGE, value)

    override var pushToken: String?
        get() = storage.getString<String?>(PUSH_TOKEN, null)
        set(value) = storage.putString(PUSH_TOKEN, value)

    /** Null while no feature string is stored. */
    override var featureList: IFeatureList?
        get() = storage.getString<String?>(FEATURE_LIST, null)?.let { features ->
            val details = storage.getString(FEATURE_LIST_DETAILS, "")
            // Both strings are read when the getter runs, so the returned object is a snapshot. A
            // missing FEATURE_LIST_DETAILS key gives empty details.
            object : IFeatureList {
                override val features: String = features
                override val details: String = details
            }
        }
        set(value) {
            // A null list passes null to both puts.
            storage.putString(FEATURE_LIST, value?.features)
            storage.putString(FEATURE_LIST_DETAILS, value?.details)
        }

    /** AdConfig declares no members to store, so it lives only as long as the process. */
    override var adConfig: AdConfig? = null

    /**
     * Kept as the Uri's string form and turned back into a Uri with Uri.parse on read.
     */
    override var lastRedirectionUri: Uri?
        get() = storage.getString<String?>(LAST_REDIRECTION_URI, null)?.let(Uri::parse)
        set(value) = storage.putString(LAST_REDIRECTION_URI, value?.toString())

    override var testCases by ConvertingPrefDelegate.testCaseListPref(storage, TEST_CASES)

    override var launchCount: Int
        get() = storage.getInt(LAUNCH_COUNT, 0)
        set(value) = storage.putInt(LAUNCH_COUNT, value)
    override var sessionCount: Int
        get() = storage.getInt(SESSION_COUNT, 0)
        set(value) = storage.putInt(SESSION_COUNT, value)
    override var unreadMessagesCount: Int
        get() = storage.getInt(UNREAD_MESSAGES_COUNT, 0)
        set(value) = storage.putInt(UNREAD_MESSAGES_COUNT, value)
    override var themeMode: Int
        get() = storage.getInt(THEME_MODE, 0)
        set(value) = storage.putInt(THEME_MODE, value)
    override var lastTabIndex: Int
        get() = storage.getInt(LAST_TAB_INDEX, 0)
        set(value) = storage.putInt(LAST_TAB_INDEX, value)

    /**
     * No setter here; saveVersionCode writes this key.
     */
    override val savedVersionCode: Int
        get() = storage.getInt(SAVED_VERSION_CODE, 0)

    override val wwwMode: Int
        get() = storage.getInt(WWW_MODE, 0)

    override var lastSyncTime: Long
        get() = storage.getLong(LAST_SYNC_TIME, 0L)
        set(value) = storage.putLong(LAST_SYNC_TIME, value)
    override var installTime: Long
        get() = storage.getLong(INSTALL_TIME, 0L)
        set(value) = storage.putLong(INSTALL_TIME, value)
    override var lastLaunchTime: Long
        get() = storage.getLong(LAST_LAUNCH_TIME, 0L)
        set(value) = storage.putLong(LAST_LAUNCH_TIME, value)
    override var lastPromoTime: Long
        get() = storage.getLong(LAST_PROMO_TIME, 0L)
        set(value) = storage.putLong(LAST_PROMO_TIME, value)

    /**
     * Neither IS_TEST_MODE nor IS_DEBUG_MODE has a setter in this class; both read false when the
     * key is missing.
     */
    override val isTestMode: Boolean
        get() = storage.getBoolean(IS_TEST_MODE, false)

    override val isDebugMode: Boolean
        get() = storage.getBoolean(IS_DEBUG_MODE, false)

    /** A feature is enabled when its id is among the 4-character ids of the stored feature string. */
    override fun isFeatureEnabled(feature: Feature): Boolean =
        featureList?.features.orEmpty().chunked(4).any { Feature.run { it.stringToId() } == feature.id }

    override fun isPaymentEnabled(): Boolean = storage.getBoolean(IS_PAYMENT_ENABLED, false)

    /**
     * Each developer setting uses its own sharedPrefsName as its key. A missing key reads null.
     */
    override fun getDeveloperSettingVariant(setting: DeveloperSetting): DeveloperSettingVariant? =
        storage.getString<String?>(setting.sharedPrefsName, null)?.let { DeveloperSettingVariant.findByValue(it) }

    /**
     * A null variant writes null under the setting's key.
     */
    override fun setDeveloperSettingVariant(setting: DeveloperSetting, value: DeveloperSettingVariant?) {
        storage.putString(setting.sharedPrefsName, value?.value)
    }

    override fun setLastScreen(screen: ScreenType) = storage.putString(LAST_SCREEN, screen.name)

    override fun saveLastActivityTime(time: Long) = storage.putLong(LAST_ACTIVITY_TIME, time)

    override fun setNotificationsEnabled(enabled: Boolean) = storage.putBoolean(NOTIFICATIONS_ENABLED, enabled)

    override fun setSoundEnabled(enabled: Boolean) = storage.putBoolean(SOUND_ENABLED, enabled)

    override fun saveDeviceInfo(info: String) = storage.putString(DEVICE_INFO, info)

    /** The feature string [featureList] reads. */
    override fun saveFeatures(features: String) = storage.putString(FEATURE_LIST, features)

    /**
     * savedVersionCode reads back this key.
     */
    override fun saveVersionCode(versionCode: Int) = storage.putInt(SAVED_VERSION_CODE, versionCode)

    /**
     * wwwMode reads back this key.
     */
    override fun updateWwwMode(www: Int) = storage.putInt(WWW_MODE, www)

    override fun setBatchSize(value: Int) = storage.putInt(BATCH_SIZE, value)

    override fun setTutorialShown(shown: Boolean) = storage.putBoolean(TUTORIAL_SHOWN, shown)

    override fun setSessionStartTime(time: Long) = storage.putLong(SESSION_START_TIME, time)

    /**
     * Only the unread message count is reset; the launch and session counts stay as they are.
     */
    override fun clearCounters() {
        unreadMessagesCount = 0
    }

    /** Its one caller drops the saved link with it, right after reading it (sign-in's end): the rest of the file stays. */
    override fun resetSettings() = storage.remove(LAST_REDIRECTION_URI)

    /**
     * Removes both feature keys, so featureList's getter falls back to null and isFeatureEnabled
     * finds no ids. Also drops the in-memory ad config. Session and sign-in keys stay.
     */
    override fun clearCache() {
        storage.remove(FEATURE_LIST)
        storage.remove(FEATURE_LIST_DETAILS)
        adConfig = null
    }

    /**
     * Removes only the access token, the user id and the session start time; deviceId, pushToken
     * and every other key stay.
     */
    override fun clearSession() {
        storage.remove(ACCESS_TOKEN)
        storage.remove(USER_ID)
        storage.remove(SESSION_START_TIME)
    }

    override fun clearLocation() = storage.remove(LAST_LOCATION)

    companion object {
        // Name of the file handed to BasePreferences. Changing it points the class at another
        // file, and values saved under the old name are no longer read.
        private const val PREFERENCES_NAME = "preferences.app"

        // These strings are the stored key names. Renaming one makes its getter return the default
        // and leaves the old value unread.
        private const val ONBOARDING_STATE = "ONBOARDING_STATE"
        private const val ONBOARDING_SOCIAL_VENDOR = "ONBOARDING_SOCIAL_VENDOR"
        private const val IS_ONBOARDING_SUCCESSFUL = "IS_ONBOARDING_SUCCESSFUL"
        private const val IS_RATE_DIALOG_SHOWN = "IS_RATE_DIALOG_SHOWN"
        private const val VIP_ACTIVATION_STATE = "VIP_ACTIVATION_STATE"
        private const val ACCESS_TOKEN = "ACCESS_TOKEN"
        private const val DEVICE_ID = "DEVICE_ID"
        private const val START_SCREEN = "START_SCREEN"
        private const val ENDPOINT_MODE = "ENDPOINT_MODE"
        private const val REGION = "REGION"
        private const val COUNTRY_CODE = "COUNTRY_CODE"
        private const val USER_ID = "USER_ID"
        private const val MEDIATION_TYPE = "MEDIATION_TYPE"
        private const val LAST_LOCATION = "LAST_LOCATION"
        private const val LANGUAGE = "LANGUAGE"
        private const val PUSH_TOKEN = "PUSH_TOKEN"
        private const val FEATURE_LIST = "FEATURE_LIST"
        private const val FEATURE_LIST_DETAILS = "FEATURE_LIST_DETAILS"
        /** The key under which the v2 splash (IAppSettingsGateway) keeps a link opened while signed out. */
        private const val LAST_REDIRECTION_URI = "last_redirection_url"
        private const val TEST_CASES = "TEST_CASES"
        private const val LAUNCH_COUNT = "LAUNCH_COUNT"
        private const val SESSION_COUNT = "SESSION_COUNT"
        private const val UNREAD_MESSAGES_COUNT = "UNREAD_MESSAGES_COUNT"
        private const val THEME_MODE = "THEME_MODE"
        private const val LAST_TAB_INDEX = "LAST_TAB_INDEX"
        private const val SAVED_VERSION_CODE = "SAVED_VERSION_CODE"
        private const val WWW_MODE = "WWW_MODE"
        private const val LAST_SYNC_TIME = "LAST_SYNC_TIME"
        private const val INSTALL_TIME = "INSTALL_TIME"
        private const val LAST_LAUNCH_TIME = "LAST_LAUNCH_TIME"
        private const val LAST_PROMO_TIME = "LAST_PROMO_TIME"
        private const val IS_TEST_MODE = "IS_TEST_MODE"
        private const val IS_DEBUG_MODE = "IS_DEBUG_MODE"
        private const val IS_PAYMENT_ENABLED = "IS_PAYMENT_ENABLED"
        private const val LAST_SCREEN = "LAST_SCREEN"
        private const val LAST_ACTIVITY_TIME = "LAST_ACTIVITY_TIME"
        private const val NOTIFICATIONS_ENABLED = "NOTIFICATIONS_ENABLED"
        private const val SOUND_ENABLED = "SOUND_ENABLED"
        private const val DEVICE_INFO = "DEVICE_INFO"
        private const val BATCH_SIZE = "BATCH_SIZE"
        private const val TUTORIAL_SHOWN = "TUTORIAL_SHOWN"
        private const val SESSION_START_TIME = "SESSION_START_TIME"
    }
}
