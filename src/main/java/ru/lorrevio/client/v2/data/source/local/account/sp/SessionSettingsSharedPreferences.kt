/*
 * Keeps per-session flags, timestamps, push-registration details, connection endpoints and small
 * serialized objects in one preferences store. It implements ISessionSettingsLocalSource on top of
 * BaseSharedPreferencesSource. Most values are delegated properties from PreferencesField, each
 * bound to one key; the rest read and write `preferences` directly through getter and setter
 * pairs. Compound values are serialized before storage: the gift map, the navigation essence and
 * EdnaInfo go through Gson as JSON, and the search cursor is stored as a ';'-joined string of
 * key=value pairs plus a separate limit key. Several optional values treat an empty string or a
 * missing key as null.
 */
package ru.lorrevio.client.v2.data.source.local.account.sp

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import ru.lorrevio.client.model.SearchNavigation

import ru.lorrevio.client.v2.data.source.local.account.IPreferencesStorage
import ru.lorrevio.client.v2.data.source.local.account.ISessionSettingsLocalSource
import ru.lorrevio.client.v2.view.profile.NavigationEssence
import unnamed.EdnaInfo

/**
 * The Context goes to the base class only, and every member works through the inherited
 * `preferences` handle.
 */
class SessionSettingsSharedPreferences(context: Context) : BaseSharedPreferencesSource(context), ISessionSettingsLocalSource {

    override var lastNotificationTime: Long by PreferencesField.long(preferences, "LAST_NOTIFICATION_TIME")
    override var lastVipTrialPromoShowTime: Long by PreferencesField.long(preferences, "last_vip_trial_promo_show_time")
    override var isVipTrialPromoAvailable: Boolean by PreferencesField.boolean(preferences, "is_vip_trial_promo_available")
    override var nextShowPhotoUploadBeggarTime: Long by PreferencesField.long(preferences, "next_time_show_photo_upload_beggar")
    override var x3FeaturedPhotosPromoEnd: Long by PreferencesField.long(preferences, "x3_featured_photos_promo_time", 0L)
    var x3FeaturedPhotoPromoted by PreferencesField.boolean(preferences, "x3_featured_photos_promoted", false)
    override var autoDeleteContactInDays: Int by PreferencesField.integer(preferences, "auto_delete_contact_in_days", 0)
    override var vipContactsLimit: Int by PreferencesField.integer(preferences, "vip_contacts_limit", 50)
    override var isOnlyFromVerifiedNoticeShown: Boolean by PreferencesField.boolean(preferences, "is_only_from_verified_notice_shown", false)
    // JVM name apart from getSelectedGifts(), the source's read of this value
    @get:JvmName("selectedGiftsMap")
    var selectedGifts: Map<Int, Int>
        get() = preferences.getString("SELECTED_GIFTS_MAP", "").takeUnless { it.isNullOrBlank() }
            ?.let { Gson().fromJson<HashMap<Int, Int>>(it, object : TypeToken<HashMap<Int, Int>>() {}.type) } ?: mapOf()
        set(value) = preferences.putString("SELECTED_GIFTS_MAP", Gson().toJson(value))
    override var callTooltipActionClicked: Boolean by PreferencesField.boolean(preferences, "call_tooltip_action_clicked")
    override var timesCallTooltipShowed: Int by PreferencesField.integer(preferences, "times_call_tooltip_showed")
    private var streamBroadcastRulesLastShowTimestamp by PreferencesField.long(preferences, "stream_rules_broadcast_last_show_timestamp")
    private var streamViewRulesLastShowTimestamp by PreferencesField.long(preferences, "stream_rules_view_last_show_timestamp")

    /**
     * Returns the fixed name that identifies this preferences store.
     */
    override fun getPreferencesName(): String =
        "preferences.session"

    /** Nothing of the legacy storage belongs to these settings. */
    override fun copyOldStorage(old: IPreferencesStorage) = Unit

    override var isPasswordSentDialogNeed: Boolean by PreferencesField.boolean(preferences, "is_password_send_dialog_need")

    override var token: String by PreferencesField.string(preferences, "push_token")

    override var tokenRegistered: Boolean by PreferencesField.boolean(preferences, "push_token_registered", false)

    /**
     * Reads the flag that markOkTokenRegistered sets; this class only ever writes true to it, so
     * once set it stays set here.
     */
    fun isOkTokenRegistered(): Boolean =
        preferences.getBoolean("ok_token_registered", false)

    override fun markOkTokenRegistered() {
        preferences.putBoolean("ok_token_registered", true)
    }

    override var language: String by PreferencesField.string(preferences, "push_token_language")

    override var osVersion: String by PreferencesField.string(preferences, "push_token_os_version")

    override var appVersion: Int by PreferencesField.integer(preferences, "push_token_registration_version", -1)

    /**
     * Only read here, with an empty-string default; no method of this class writes
     * "install_link_id".
     */
    fun getInstallLinkId(): String? = preferences.getString("install_link_id", "")

    override var lastHomePage: Int by PreferencesField.integer(preferences, "last_home_page", 0)

    /**
     * Pairs with isVerificationInfoShown. The flag is one-way: nothing in this class writes false
     * to it.
     */
    fun markVerificationInfoShown() {
        preferences.putBoolean("is_verification_info_shown", true)
    }

    fun isVerificationInfoShown(): Boolean =
        preferences.getBoolean("is_verification_info_shown", false)

    /**
     * Defaults to false until setPhotolineAvailability stores a value.
     */
    fun isPhotolineAvailable(): Boolean =
        preferences.getBoolean("photoline_availability", false)

    fun setPhotolineAvailability(isAvailable: Boolean) {
        preferences.putBoolean("photoline_availability", isAvailable)
    }

    override var cometWsUrl: String by PreferencesField.string(preferences, "comet_ws_url", "")

    override var cometHttpUrl: String by PreferencesField.string(preferences, "comet_http_url", "")

    override var socketUrl: String by PreferencesField.string(preferences, "comet_socket_url", "")

    /**
     * The call session info is stored as an opaque string, and getCallSessionInfo returns it
     * unchanged, or "" if it was never set.
     */
    fun setCallSessionInfo(info: String) {
        preferences.putString("call_session_info", info)
    }

    fun getCallSessionInfo(): String? = preferences.getString("call_session_info", "")

    override var lastEncounterLikeTime: Long by PreferencesField.long(preferences, "last_encounter_like_time", 0)

    override var lastRegAuthMethodForAnalitycs: String by PreferencesField.string(preferences, "last_method_for_analitycs", "")

    override val isReminderNotificationProcessed: Boolean
        get() = preferences.getBoolean("reminder_was_processed", false)

    /**
     * Unlike the one-way "shown" flags, this flag can be reset by passing false.
     */
    override fun setReminderNotificationWasProcessed(processed: Boolean) {
        preferences.putBoolean("reminder_was_processed", processed)
    }

    /**
     * Rebuilds the navigation from two keys. A blank cursor string means no saved navigation, so
     * the getter returns null and ignores the limit key.
     */
    override val lastSearchNavigation: SearchNavigation? get() {
        val cursorStr = preferences.getString("last_search_navigation_cursor", "")

        if (cursorStr.isEmpty()) {
            return null
        }

        // A fresh map is built on each read, so callers never share state through the returned
        // cursor.
        val cursor: HashMap<String, String> = HashMap()

        // The cursor is stored as "key=value" pairs joined by ';'
        val cursorEntries = (cursorStr.split(";"));

        // For example, "page=2;sort=new" becomes {page=2, sort=new}.
        cursorEntries.forEach {
            val pairCursor = it.split("=")

            // A piece is kept only if it splits into exactly two parts. "a=b=c" and "flag" are
            // dropped, so a key or value that contains '=' or ';' does not survive a round trip.
            if (pairCursor.isNotEmpty() && pairCursor.size == 2) {
                cursor[pairCursor[0]] = pairCursor[1]
            }
        }

        // The limit defaults to 0 when the key is absent, even if a cursor exists.
        return SearchNavigation(
            preferences.getInteger("last_search_navigation_limit_api6", 0),
            cursor
        )
    }

    /**
     * Writes the inverse of the getter's format. An empty cursor map is stored as "", so it reads
     * back as null rather than as an empty navigation.
     */
    override fun setLastSearchNavigation(searchNavigation: SearchNavigation) {
        val cursorStr = searchNavigation.cursor.entries.joinToString(separator = ";",
            transform = {entry: Map.Entry<String, String> ->
                entry.key + "=" + entry.value
            })

        // Cursor and limit are written in one transaction, so a reader does not see a new cursor
        // with an old limit.
        preferences.transaction {
            it.putString("last_search_navigation_cursor", cursorStr)

            it.putInteger(
                "last_search_navigation_limit_api6",
                searchNavigation.limit
            )
        }
    }

    /**
     * Only the cursor is blanked and the limit key is left in place; this is enough, because the
     * getter returns null whenever the cursor is empty.
     */
    override fun clearLastSearchNavigation() {
        preferences.putString("last_search_navigation_cursor", "")
    }

    /**
     * A null argument removes the key rather than storing false, so isHoroscopeAvailable goes back
     * to null ("unknown").
     */
    override fun setHoroscopeAvailability(isAvailable: Boolean?) {
        isAvailable?.let {
            preferences.putBoolean("horoscope_availability", it)
        } ?: run {
            preferences.remove("horoscope_availability")
        }
    }

    override var lastEventNotificationsSetting: String by
        PreferencesField.string(preferences, "NOTIFICATIONS_EVENT_SETTINGS", "undefined")

    override var lastMessageNotificationsSetting: String by
        PreferencesField.string(preferences, "NOTIFICATIONS_MESSAGE_SETTINGS", "undefined")

    /**
     * Both swipe prompt flags default to false. Their setters take no argument and only write
     * true.
     */
    override val swipeLeftPromptShowed: Boolean
        get() = preferences.getBoolean("swipe_left_prompt_showed", false)

    override fun setSwipeLeftPromptShowed() {
        preferences.putBoolean("swipe_left_prompt_showed", true)
    }

    override val swipeRightPromptShowed: Boolean
        get() = preferences.getBoolean("swipe_right_prompt_showed", false)

    override fun setSwipeRightPromptShowed() {
        preferences.putBoolean("swipe_right_prompt_showed", true)
    }

    /** A null stored value ("unknown") while the key is absent. */
    override val isHoroscopeAvailable: Boolean?
        get() = if (preferences.contains("horoscope_availability")) preferences.getBoolean("horoscope_availability", false) else null

    override var streamingLastTime: Long by PreferencesField.long(preferences, "streaming_last_time")

    override var isStreamStarted: Boolean by PreferencesField.boolean(preferences, "is_stream_started")

    /**
     * This is a separate key from isPasswordSentDialogNeed ("is_password_send_dialog_need");
     * setting one does not affect the other.
     */
    override val isPasswordSendDialogShown: Boolean
        get() = preferences.getBoolean("is_password_send_dialog_shown", false)

    override fun setPasswordSendDialogShown() {
        preferences.putBoolean("is_password_send_dialog_shown", true)
    }

    /**
     * Delegates to the selectedGifts property, which Gson-encodes the map into
     * "SELECTED_GIFTS_MAP".
     */
    override fun saveSelectedGifts(selectedGifts: Map<Int, Int>) {
        this.selectedGifts = selectedGifts
    }

    /**
     * Declared nullable, but the shown property getter returns an empty map for a missing or blank
     * entry, so the result is non-null here.
     */
    override fun getSelectedGifts(): Map<Int, Int>? = selectedGifts

    override var lastCameraId: String by PreferencesField.string(preferences, "last_camera_id")

    /**
     * Defaults to null, not "", so callers can tell a value was never stored; setTnsUniqueId is
     * the only writer here.
     */
    override val tnsUniqueId: String?
        get() = preferences.getString("tns_unique_id", null)

    override fun setTnsUniqueId(id: String) {
        preferences.putString("tns_unique_id", id)
    }

    override var photolineMessage: String by PreferencesField.string(preferences, "photoline_message")

    override var isStreamsAvailable: Boolean by PreferencesField.boolean(preferences, "is_streams_available")

    override var isStreamsTvAvailable: Boolean by PreferencesField.boolean(preferences, "is_streams_tv_available")

    /**
     * Removing the key makes interestsLastSynchronizationToken return null, since its default is
     * null.
     */
    override fun clearInterestsLastSynchronizationToken() {
        preferences.remove("interests_last_synchronization_token")
    }

    override val interestsLastSynchronizationToken: String?
        get() = preferences.getString("interests_last_synchronization_token", null)

    /**
     * The token is stored already serialized. This class does not parse it, and it returns the
     * string as given.
     */
    override fun setInterestsLastSynchronizationToken(serializedToken: String) {
        preferences.putString("interests_last_synchronization_token", serializedToken)
    }

    /** Kept as JSON. */
    override val blockScreenWithNavigation: NavigationEssence?
        get() = preferences.getString("block_screen_with_navigation", null)
            ?.let { Gson().fromJson(it, NavigationEssence::class.java) }

    /**
     * Gson encodes the essence as JSON, and the getter decodes it back into a NavigationEssence.
     * Fields that Gson cannot encode will not round-trip.
     */
    override fun setBlockScreenWithNavigation(essence: NavigationEssence) {
        preferences.putString("block_screen_with_navigation", Gson().toJson(essence))
    }

    /**
     * Removing the key, rather than writing "", makes the getter's null default apply, so it
     * returns null without calling Gson.
     */
    override fun clearBlockScreenWithNavigation() {
        preferences.remove("block_screen_with_navigation")
    }

    /**
     * The invitation message follows the same get/set/clear pattern: clearing removes the key, so
     * a later get returns null.
     */
    override fun getInvitationMessage(): String? = preferences.getString("invitation_message", null)

    override fun setInvitationMessage(message: String) {
        preferences.putString("invitation_message", message)
    }

    override fun clearInvitationMessage() {
        preferences.remove("invitation_message")
    }

    /**
     * One-way flag, defaulting to false. setOpenProfileDialogShowed only ever writes true.
     */
    override val isOpenProfileDialogShown: Boolean
        get() = preferences.getBoolean("is_open_profile_dialog_shown", false)

    override fun setOpenProfileDialogShowed() {
        preferences.putBoolean("is_open_profile_dialog_shown", true)
    }

    /**
     * Reads a plain boolean key with a false default. setNewYear2018Enabled can write either
     * value.
     */
    override fun getIsNewYear2018Enabled(): Boolean = preferences.getBoolean("is_new_year_2018_enabled", false)

    override fun setNewYear2018Enabled(isEnabled: Boolean) {
        preferences.putBoolean("is_new_year_2018_enabled", isEnabled)
    }

    override var geoRelocationDistanceKm: Int by PreferencesField.integer(preferences, "geo_relocation_distance_km")

    override var isPromoBannerHidden: Boolean by PreferencesField.boolean(preferences, "promo_banner_hidden")

    /** Stored as JSON; an empty entry reads as null. */
    override var ednaInfo: EdnaInfo?
        get() = preferences.getString("edna_user_info", "").takeUnless { it.isNullOrBlank() }
            ?.let { Gson().fromJson(it, EdnaInfo::class.java) }
        set(value) = preferences.putString("edna_user_info", value?.let { Gson().toJson(it) } ?: "")

    /**
     * Stored under its own key and separate from ednaInfo, so clearing ednaInfo (writing "")
     * leaves this timestamp unchanged.
     */
    override var ednaInfoExpireTime: Long by PreferencesField.long(preferences, "edna_user_expire_time")

    override var isNewUser: Boolean by PreferencesField.boolean(preferences, "is_new_user")

    override var isEventsTutorialShown: Boolean by PreferencesField.boolean(preferences, "account_events_tutorial_passed")

    /** An empty entry reads as null. */
    override var searchCursor: String?
        get() = preferences.getString("search_end_cursor", "").takeUnless { it.isNullOrEmpty() }
        set(value) = preferences.putString("search_end_cursor", value ?: "")

    /**
     * The feature flags from here on are plain PreferencesField booleans, each bound to its own
     * key.
     */
    override var isSuperLikeAvailable: Boolean by PreferencesField.boolean(preferences, "superlike_available")

    override var isSupportContentEnabled: Boolean by PreferencesField.boolean(preferences, "support_content_enabled")

    override var isGalleryTooltipShown: Boolean by PreferencesField.boolean(preferences, "gallery_tooltip_shown")

    override var isCameraTooltipShown: Boolean by PreferencesField.boolean(preferences, "camera_tooltip_shown")

    /** An empty entry reads as null. */
    override var lastCriteria: String?
        get() = preferences.getString("wave_filters_signature", "").takeUnless { it.isNullOrEmpty() }
        set(value) = preferences.putString("wave_filters_signature", value ?: "")

    /**
     * A Long timestamp delegated to PreferencesField, like the other time fields in this class.
     */
    override var likePushNoticeTime: Long by PreferencesField.long(preferences, "like_push_notice_time")

    /**
     * Boolean flag bound to "message_filter_changed" through PreferencesField.
     */
    override var isMessageFilterChanged: Boolean by PreferencesField.boolean(preferences, "message_filter_changed")
}
