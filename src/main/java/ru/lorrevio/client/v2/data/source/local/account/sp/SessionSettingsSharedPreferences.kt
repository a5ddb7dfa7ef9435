package ru.lorrevio.client.v2.data.source.local.account.sp

import android.content.Context

import ru.lorrevio.client.model.SearchNavigation

import ru.lorrevio.client.v2.data.source.local.account.sp.BasePreferences
import unnamed.SessionSettings

/**
 * Every value lives in the "preferences.session" file under the literal keys below, so renaming a
 * key or the file leaves the values already stored there unreadable.
 */
class SessionSettingsSharedPreferences(context: Context) : BasePreferences(context), SessionSettings {

    override var lastNotificationTime by PreferencesField.longField(preferences, "LAST_NOTIFICATION_TIME")
    override var lastVipTrialPromoShowTime by PreferencesField.longField(preferences, "last_vip_trial_promo_show_time")
    override var isVipTrialPromoAvailable by PreferencesField.booleanField(preferences, "is_vip_trial_promo_available")
    override var nextShowPhotoUploadBeggarTime by PreferencesField.longField(preferences, "next_time_show_photo_upload_beggar")
    override var x3FeaturedPhotosPromoEnd by PreferencesField.longField(preferences, "x3_featured_photos_promo_time", 0L)
    override var x3FeaturedPhotoPromoted by PreferencesField.booleanField(preferences, "x3_featured_photos_promoted", false)
    override var autoDeleteContactInDays by PreferencesField.intField(preferences, "auto_delete_contact_in_days", 0)
    /**
     * Falls back to 50 until a value has been stored.
     */
    override var vipContactsLimit by PreferencesField.intField(preferences, "vip_contacts_limit", 50)
    override var isOnlyFromVerifiedNoticeShown by PreferencesField.booleanField(preferences, "is_only_from_verified_notice_shown", false)
    override var selectedGifts: Map<Int, Int> by ComplexPreferencesField.createSelectedGiftsField(preferences, "SELECTED_GIFTS_MAP")
    override var callTooltipActionClicked by PreferencesField.booleanField(preferences, "call_tooltip_action_clicked")
    override var timesCallTooltipShowed by PreferencesField.intField(preferences, "times_call_tooltip_showed")
    private var streamBroadcastRulesLastShowTimestamp by PreferencesField.longField(preferences, "stream_rules_broadcast_last_show_timestamp")
    private var streamViewRulesLastShowTimestamp by PreferencesField.longField(preferences, "stream_rules_view_last_show_timestamp")

    override fun getPreferencesFileName(): String =
        "preferences.session"

    override fun setPasswordSendDialogNeeded(need: Boolean) {
        preferences.putBoolean("is_password_send_dialog_need", need)
    }

    override fun setToken(value: String) {
        preferences.putString("push_token", value)
    }

    override fun isPushTokenRegistered(): Boolean =
        preferences.getBoolean("push_token_registered", false)

    override fun isOkTokenRegistered(): Boolean =
        preferences.getBoolean("ok_token_registered", false)

    override fun setPushTokenRegistered(registered: Boolean) {
        preferences.putBoolean("push_token_registered", registered)
    }

    override fun markOkTokenRegistered() {
        preferences.putBoolean("ok_token_registered", true)
    }

    override fun getToken(): String? = preferences.getString("push_token", "")

    override fun setPushTokenLanguage(value: String) {
        preferences.putString("push_token_language", value)
    }

    override fun getLanguage(): String? = preferences.getString("push_token_language", "")

    override fun getPushTokenOsVersion(): String? = preferences.getString("push_token_os_version", "")

    override fun setPushTokenOsVersion(value: String) {
        preferences.putString("push_token_os_version", value)
    }

    /**
     * Reads -1 when nothing has been stored, so any stored version compares as different.
     */
    override fun getPushTokenRegistrationVersion(): Int =
        preferences.getInt("push_token_registration_version", -1)

    override fun setPushTokenRegistrationVersion(version: Int) {
        preferences.putInt("push_token_registration_version", version)
    }

    override fun setLastHomePage(pageIndex: Int) {
        preferences.putInt("last_home_page", pageIndex)
    }

    override fun getInstallLinkId(): String? = preferences.getString("install_link_id", "")

    override fun getLastHomePage(): Int = preferences.getInt("last_home_page", 0)

    override fun markVerificationInfoShown() {
        preferences.putBoolean("is_verification_info_shown", true)
    }

    override fun isVerificationInfoShown(): Boolean =
        preferences.getBoolean("is_verification_info_shown", false)

    override fun isPhotolineAvailable(): Boolean =
        preferences.getBoolean("photoline_availability", false)

    override fun setPhotolineAvailability(isAvailable: Boolean) {
        preferences.putBoolean("photoline_availability", isAvailable)
    }

    /**
     * Returns "" until a URL has been stored.
     */
    override fun getCometWsUrl(): String = preferences.getString("comet_ws_url", "")

    override fun setCometWsUrl(url: String) {
        preferences.putString("comet_ws_url", url)
    }

    override fun getCometHttpUrl(): String = preferences.getString("comet_http_url", "")

    override fun setCometHttpUrl(url: String) {
        preferences.putString("comet_http_url", url)
    }

    override fun getSocketUrl(): String = preferences.getString("comet_socket_url", "")

    override fun setCometSocketUrl(url: String) {
        preferences.putString("comet_socket_url", url)
    }

    override fun setCallSessionInfo(info: String) {
        preferences.putString("call_session_info", info)
    }

    override fun getCallSessionInfo(): String? = preferences.getString("call_session_info", "")

    override fun getLastEncounterLikeTime(): Long =
        preferences.getLong("last_encounter_like_time", 0)

    override fun setLastEncounterLikeTime(time: Long) {
        preferences.putLong("last_encounter_like_time", time)
    }

    override fun getPreMethodForAnalitycs(): String? =
        preferences.getString("last_method_for_analitycs", "")

    override fun setPreMethodForAnalitycs(name: String) {
        preferences.putString("last_method_for_analitycs", name)
    }

    override fun isReminderWasProcessed(): Boolean = preferences.getBoolean("reminder_was_processed", false)

    override fun setReminderWasProcessed(processed: Boolean) {
        preferences.putBoolean("reminder_was_processed", processed)
    }

    /**
     * Returns null when no cursor is stored or it was cleared to "". An entry whose key or value
     * contains '=' or ';' does not survive the round trip.
     */
    override fun getLastSearchNavigation(): SearchNavigation? {
        val cursorStr = preferences.getString("last_search_navigation_cursor", "")

        if (cursorStr.isEmpty()) {
            return null
        }

        val cursor: HashMap<String, String> = HashMap()

        // The cursor is stored as "key=value" pairs joined by ';'
        val cursorEntries = (cursorStr.split(";"));

        cursorEntries.forEach {
            val pairCursor = it.split("=")

            // Only exact "key=value" pieces are kept. For example, "a=1;b;c=2=3" yields {a=1}, and
            // a bad piece is dropped without failing the whole read.
            if (pairCursor.isNotEmpty() && pairCursor.size == 2) {
                cursor[pairCursor[0]] = pairCursor[1]
            }
        }

        // The limit is read on its own and is 0 if it was never written.
        return SearchNavigation(
            preferences.getInt("last_search_navigation_limit_api6", 0),
            cursor
        )
    }

    /**
     * The map is joined in its entry order. For example, {offset=20, sid=x} becomes
     * "offset=20;sid=x".
     */
    override fun setLastSearchNavigation(searchNavigation: SearchNavigation) {
        val cursorStr = searchNavigation.cursor.entries.joinToString(separator = ";",
            transform = {entry: MutableMap.MutableEntry<String, String> ->
                entry.key + "=" + entry.value
            })

        // The cursor and the limit are written in one edit, so they are committed together.
        preferences.edit {
            putString("last_search_navigation_cursor", cursorStr)

            putInt(
                "last_search_navigation_limit_api6",
                searchNavigation.limit
            )
        }
    }

    /**
     * Only the cursor is blanked, and the stored limit is left as it is. An empty cursor is enough
     * for the getter to return null.
     */
    override fun clearLastSearchNavigation() {
        preferences.putString("last_search_navigation_cursor", "")
    }

    /**
     * A null argument removes the key instead of storing false, so "unknown" stays distinct from
     * "unavailable".
     */
    override fun setHoroscopeAvailability(isAvailable: Boolean?) {
        isAvailable?.let {
            preferences.putBoolean("horoscope_availability", it)
        } ?: run {
            preferences.remove("horoscope_availability")
        }
    }

    /**
     * Returns "undefined", not "", when no value has been stored.
     */
    override fun getNotificationsEventSettings(): String =
        preferences.getString("NOTIFICATIONS_EVENT_SETTINGS", "undefined")

    override fun getNotificationsMessageSettings(): String =
        preferences.getString("NOTIFICATIONS_MESSAGE_SETTINGS", "undefined")

    override fun setNotificationsEventSettings(value: String) {
        preferences.putString("NOTIFICATIONS_EVENT_SETTINGS", value)
    }

    override fun setNotificationsMessageSettings(value: String) {
        preferences.putString("NOTIFICATIONS_MESSAGE_SETTINGS", value)
    }

    override fun isSwipeLeftPromptShowed(): Boolean =
        preferences.getBoolean("swipe_left_prompt_showed", false)

    override fun markSwipeLeftPromptShowed() {
        preferences.putBoolean("swipe_left_prompt_showed", true)
    }

    override fun isSwipeRightPromptShowed(): Boolean =
        preferences.getBoolean("swipe_right_prompt_showed", false)

    override fun markSwipeRightPromptShowed() {
        preferences.putBoolean("swipe_right_prompt_showed", true)
    }
}
