/*
 * Persists session and settings values for AppSettingsStore in the "preferences.session" store
 * inherited from BasePreferences, each member reading or writing keys either directly through
 * storage or through typed, Gson or converting delegate properties. Setters and getters meet only
 * through shared keys, so a writer and the reader that returns its value often carry unrelated
 * names: setUserNameValue feeds getLocale, setBadgeText feeds userName, setPaginationCursor feeds
 * pushToken. Each getter returns what the last write under its key stored, or the default passed
 * in its call. Some keys are only written here and others only read.
 */
package ru.lorrevio.client.v2.data.source.local.account.sp

import android.content.Context
import ru.lorrevio.client.v3.ui.content.model.PhotoCropTooltipState
import unnamed.AppScopes
import unnamed.AppSettingsStore
import unnamed.EdnaInfo

class SessionPreferences (
        context: Context,
        private val scopes: AppScopes
) : BasePreferences(context, "preferences.session"), AppSettingsStore {

    companion object {
        const val SIZE = 8
    }

    /**
     * Each private delegated field binds one key; most are reached only through overrides further
     * down whose names differ, e.g. lastNotificationTime is set by setLastPurchaseTime and read
     * back as photoLastSyncTime.
     */
    private var lastNotificationTime: Long by TypedPrefDelegate.longPref(storage, "LAST_NOTIFICATION_TIME")
    private var lastVipTrialPromoShowTime: Long by TypedPrefDelegate.longPref(storage, "last_vip_trial_promo_show_time")
    private var vipTrialPromoAvailable: Boolean by TypedPrefDelegate.boolPref(storage, "is_vip_trial_promo_available")
    private var geoRelocationDistanceKm: Int by TypedPrefDelegate.intPref(storage, "geo_relocation_distance_km")
    private var nextShowPhotoUploadBeggarTime: Long by TypedPrefDelegate.longPref(storage, "next_time_show_photo_upload_beggar")
    private var x3FeaturedPhotosPromoEnd: Long by TypedPrefDelegate.longPref(storage, "x3_featured_photos_promo_time")
    private var x3FeaturedPhotoPromoted: Boolean by TypedPrefDelegate.boolPref(storage, "x3_featured_photos_promoted")
    override var autoDeleteContactInDays: Int by TypedPrefDelegate.intPref(storage, "auto_delete_contact_in_days")
    /**
     * 50 is passed as the fallback for vipContactsLimit, while autoDeleteContactInDays passes none
     * and depends on the delegate's own default.
     */
    override var vipContactsLimit: Int by TypedPrefDelegate.intPref(storage, "vip_contacts_limit", 50)

    private var onlyFromVerifiedNoticeShown: Boolean by TypedPrefDelegate.boolPref(storage, "is_only_from_verified_notice_shown")

    /**
     * Held through GsonPrefDelegate under edna_user_info; setLastEdnaUser writes it and
     * getProfileSettings returns it.
     */
    private var lastEdnaUser: EdnaInfo? by GsonPrefDelegate.gsonPref(storage, "edna_user_info")
    private var ednaUserExpireTime: Long by TypedPrefDelegate.longPref(storage, "edna_user_expire_time")
    /**
     * Backs unreadCounts, whose getter and setter pass the map straight through to intMapPref
     * under SELECTED_GIFTS_MAP.
     */
    private var selectedGifts: Map<Int, Int> by ConvertingPrefDelegate.intMapPref(
            storage, "SELECTED_GIFTS_MAP")
    /**
     * -1 is passed as the fallback for this key.
     */
    private var lastSelectedGift: Int by TypedPrefDelegate.intPref(storage, "last_selected_gift", -1)

    private var callTooltipActionClicked: Boolean by TypedPrefDelegate.boolPref(storage, "call_tooltip_action_clicked")

    private var timesCallTooltipShowed: Int by TypedPrefDelegate.intPref(storage, "times_call_tooltip_showed")

    /**
     * Shares comet_http_url with setCurrentSessionId and falls back to "" before the first write.
     */
    override val currentSessionId: String
        get() = storage.getString("comet_http_url", "")

    /**
     * Written by setOnlineStatusVisible through the same push_token_registered key.
     */
    override val isFirstLaunch: Boolean
        get() = storage.getBoolean("push_token_registered", false)

    // An empty stored signature is reported as null
    override val deviceId: String?
        get() = storage.getString("wave_filters_signature", "").takeIf { it.isNotEmpty() }

    /**
     * Mirrors timesCallTooltipShowed, so setTimesCallTooltipShowed(3) makes buildNumber read 3.
     */
    override val buildNumber: Int
        get() = timesCallTooltipShowed

    override var unreadCounts: Map<Int, Int>
        get() = selectedGifts
        set(value) {
            selectedGifts = value
        }

    /**
     * Writes the key getLocale reads, so setUserNameValue("x") followed by getLocale() yields "x".
     */
    override fun setUserNameValue(userName: String) {
        storage.putString("last_method_for_analitycs", userName)
    }

    override fun getProfileSettings(): EdnaInfo? {
        return lastEdnaUser
    }

    /**
     * isDarkTheme reads this same key back.
     */
    override fun setAnalyticsEnabled(value: Boolean) {
        storage.putBoolean("superlike_explanation_shown", value)
    }

    /**
     * Read back as sessionKey, not socketUrl, which uses comet_socket_url.
     */
    override fun setSocketUrl(url: String) {
        storage.putString("comet_ws_url", url)
    }

    /**
     * Read back through isOnlyFromVerifiedTooltipShown.
     */
    override fun setPushEnabled(value: Boolean) {
        onlyFromVerifiedNoticeShown = value
    }

    /**
     * Read back as lastTokenRefreshTime.
     */
    override fun setLastLoginTime(time: Long) {
        storage.putLong("last_encounter_like_time", time)
    }

    /**
     * Read back through isSplashShown.
     */
    override fun setSplashShown(value: Boolean) {
        x3FeaturedPhotoPromoted = value
    }

    override fun setRequestSignature(signature: String) {
        storage.putString("wave_filters_signature", signature)
    }

    /**
     * Sets the camera flag, the second field of photoCropTooltipState.
     */
    override fun markOnboardingComplete() {
        storage.putBoolean("camera_tooltip_shown", true)
    }

    /**
     * Falls back to "undefined" rather than "" until setDeviceModel stores a value.
     */
    override fun getDeviceModel(): String {
        return storage.getString("NOTIFICATIONS_EVENT_SETTINGS", "undefined")
    }

    /**
     * Sets the gallery flag, the first field of photoCropTooltipState.
     */
    override fun dismissPhotoCropTooltip() {
        storage.putBoolean("gallery_tooltip_shown", true)
    }

    /**
     * Read back by getLanguage.
     */
    override fun setRegistrationSource(value: String) {
        storage.putString("push_token_language", value)
    }

    /**
     * Written by setBadgeText and, like getDeviceModel, falls back to "undefined".
     */
    override val userName: String
        get() = storage.getString("NOTIFICATIONS_MESSAGE_SETTINGS", "undefined")

    override fun getLanguage(): String? {
        return storage.getString("push_token_language", "")
    }

    override fun getLocale(): String? {
        return storage.getString("last_method_for_analitycs", "")
    }

    /**
     * No member of this class writes install_link_id; it is only read here.
     */
    override val installLinkId: String?
        get() = storage.getString("install_link_id", "")

    /**
     * Written by setLastErrorInfo.
     */
    override val refreshToken: String?
        get() = storage.getString("call_session_info", "")

    override val lastTokenRefreshTime: Long
        get() = storage.getLong("last_encounter_like_time", 0L)

    override val sessionStartTime: Long
        get() = nextShowPhotoUploadBeggarTime

    /**
     * Reads -1 until setPhotoCount stores a count.
     */
    override val photoCount: Int
        get() = storage.getInt("push_token_registration_version", -1)

    /**
     * Pairs with setTabIndex through geoRelocationDistanceKm.
     */
    override fun getTabIndex(): Int {
        return geoRelocationDistanceKm
    }


    /**
     * Written by setSessionTimeout.
     */
    override val syncTime: Long
        get() = lastVipTrialPromoShowTime

    override val isAdsEnabled: Boolean
        get() = callTooltipActionClicked

    /**
     * Written by setVipTrialStartTime.
     */
    override val updateCheckTime: Long
        get() = ednaUserExpireTime

    override val photoLastSyncTime: Long
        get() = lastNotificationTime

    /**
     * Written by setLocationEnabled.
     */
    override val isVipTrialPromoAvailable: Boolean
        get() = vipTrialPromoAvailable

    override val isOnlyFromVerifiedTooltipShown: Boolean
        get() = onlyFromVerifiedNoticeShown

    override val isSplashShown: Boolean
        get() = x3FeaturedPhotoPromoted

    /**
     * Written by setLastSyncTime.
     */
    override val lastActivityTime: Long
        get() = x3FeaturedPhotosPromoEnd

    /**
     * Written by setPhotoUrl.
     */
    override val socketUrl: String
        get() = storage.getString("comet_socket_url", "")

    /**
     * Written by setFirstLaunch.
     */
    override val isFirstLaunchOfTheWeek: Boolean
        get() {
            return storage.getBoolean("account_events_tutorial_passed", false)
        }

    override val isDarkTheme: Boolean
        get() = storage.getBoolean("superlike_explanation_shown", false)

    /**
     * Only read here; no member of this class writes reminder_was_processed.
     */
    override val isReminderProcessed: Boolean
        get() = storage.getBoolean("reminder_was_processed", false)

    override val osVersion: String?
        get() = storage.getString("push_token_os_version", "")

    override val token: String?
        get() = storage.getString("push_token", "")

    /**
     * Combines two independent flags, gallery first and camera second; each reads false until
     * dismissPhotoCropTooltip or markOnboardingComplete stores true, and nothing here sets them
     * back.
     */
    override val photoCropTooltipState: PhotoCropTooltipState
        get() {
            return PhotoCropTooltipState(storage.getBoolean("gallery_tooltip_shown", false),
                    storage.getBoolean("camera_tooltip_shown", false))
        }

    /**
     * An empty value reads as null, so after clearSession stores "" this returns null just as when
     * setPaginationCursor was never called.
     */
    override val pushToken: String?
        get() = storage.getString("last_search_navigation_cursor", "")
                .takeIf { it.isNotEmpty() }

    override val sessionKey: String
        get() = storage.getString("comet_ws_url", "")

    /**
     * resetSession is the only writer in this class and always stores true.
     */
    override val isNotificationsEnabled: Boolean
        get() = storage.getBoolean("ok_token_registered", false)

    override fun setToken(value: String) {
        storage.putString("push_token", value)
    }

    override fun setOsVersion(value: String) {
        storage.putString("push_token_os_version", value)
    }

    override fun resetSession() {
        storage.putBoolean("ok_token_registered", true)
    }

    override fun setBadgeText(value: String) {
        storage.putString("NOTIFICATIONS_MESSAGE_SETTINGS", value)
    }

    override fun setDeviceModel(value: String) {
        storage.putString("NOTIFICATIONS_EVENT_SETTINGS", value)
    }

    override fun setPaginationCursor(cursor: String) {
        storage.putString("last_search_navigation_cursor", cursor)
    }

    override fun setOnlineStatusVisible(value: Boolean) {
        storage.putBoolean("push_token_registered", value)
    }

    /**
     * last_home_page is written but not read anywhere in this class.
     */
    override fun setCurrentPage(pageIndex: Int) {
        storage.putInt("last_home_page", pageIndex)
    }

    override fun setLastEdnaUser(user: EdnaInfo?) {
        lastEdnaUser = user
    }

    /**
     * is_password_send_dialog_need is written but not read in this class.
     */
    override fun setRefreshRequired(required: Boolean) {
        storage.putBoolean("is_password_send_dialog_need", required)
    }

    override fun setPhotoCount(value: Int) {
        storage.putInt("push_token_registration_version", value)
    }

    override fun setAdsEnabled(enabled: Boolean) {
        callTooltipActionClicked = enabled
    }

    override fun setTimesCallTooltipShowed(times: Int) {
        timesCallTooltipShowed = times
    }

    override fun setCurrentSessionId(url: String) {
        storage.putString("comet_http_url", url)
    }

    override fun setFirstLaunch(value: Boolean) {
        storage.putBoolean("account_events_tutorial_passed", value)
    }

    // A null value clears the stored flag
    override fun setHoroscopeAvailable(isAvailable: Boolean?) {
        // Removing the key rather than storing false keeps an unknown state distinct from an
        // explicit false for any reader of horoscope_availability.
        if (isAvailable == null) {
            storage.remove("horoscope_availability")
            return
        }
        storage.putBoolean("horoscope_availability", isAvailable)
    }

    override fun setLastErrorInfo(info: String) {
        storage.putString("call_session_info", info)
    }

    override fun setLocationEnabled(enabled: Boolean) {
        vipTrialPromoAvailable = enabled
    }

    override fun setTabIndex(tabIndex: Int) {
        geoRelocationDistanceKm = tabIndex
    }

    override fun setVipTrialStartTime(time: Long) {
        ednaUserExpireTime = time
    }

    override fun setLastPurchaseTime(time: Long){
        lastNotificationTime = time
    }

    override fun setLastSyncTime(value: Long) {
        x3FeaturedPhotosPromoEnd = value
    }

    override fun setSessionTimeout(timeout: Long) {
        lastVipTrialPromoShowTime = timeout
    }

    override fun setSessionStartTime(time: Long) {
        nextShowPhotoUploadBeggarTime = time
    }

    /**
     * Only blanks the pagination cursor that pushToken reads; every other key keeps its value.
     */
    override fun clearSession(){
        storage.putString("last_search_navigation_cursor", "")
    }

    /**
     * Read back as socketUrl.
     */
    override fun setPhotoUrl(url: String) {
        storage.putString("comet_socket_url", url)
    }
}
