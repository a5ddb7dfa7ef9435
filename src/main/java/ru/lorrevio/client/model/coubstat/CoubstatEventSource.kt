package ru.lorrevio.client.model.coubstat

import ru.lorrevio.client.navigation.ActiveScreenProvider
import com.google.gson.annotations.SerializedName

/**
 * Константы, соответствующие источникам событий
 * при необходимости фильтрации таких событий из разных источников
 */
enum class CoubstatEventSource {

    /**
     * CoubstatFromEvent writes the ordinal of this enum to a Parcel and reads it back by index.
     * Reordering or inserting constants changes what each index means. UNKNOWN has no
     * SerializedName and is the default source of CoubstatFromEvent.
     */
    UNKNOWN,

    @SerializedName("direct")
    DIRECT,
    @SerializedName("events")
    EVENTS,
    @SerializedName("popularity")
    POPULARITY,
    @SerializedName("search")
    SEARCH,
    @SerializedName("search_filters")
    SEARCH_FILTERS,
    @SerializedName("encounters")
    ENCOUNTERS,
    @SerializedName("encounters_filters")
    ENCOUNTERS_FILTERS,
    @SerializedName("contact_list")
    CONTACTS_LIST,
    @SerializedName("messaging")
    MESSAGING,
    @SerializedName("profile")
    PROFILE,
    @SerializedName("my_profile")
    ACCOUNT,
    @SerializedName("profile_settings")
    PROFILE_SETTINGS,
    @SerializedName("settings")
    SETTINGS,
    /**
     * These four strings match ids in CoubstatEventId. Here they name where an event came from.
     */
    @SerializedName("up_showcase")
    GET_UP_SHOWCASE,
    @SerializedName("likes_showcase")
    FEATURE_PHOTO_SHOWCASE,
    @SerializedName("gifts_showcase")
    GIFTS_SHOWCASE,
    @SerializedName("vipgift_showcase")
    VIP_GIFT_SHOWCASE,
    @SerializedName("diamonds")
    DIAMONDS,
    @SerializedName("add_announcement")
    ADD_ANNOUNCEMENT,
    @SerializedName("web_app")
    WEB_APP,
    @SerializedName("popup")
    POPUP,
    @SerializedName("shortcut")
    SHORTCUT,
    @SerializedName("notice_actoin")
    NOTICE_ACTION,
    @SerializedName("advertise")
    ADVERTISE,
    @SerializedName("portrait_confirmation")
    PORTRAIT_CONFIRMATION,
    @SerializedName("video_call")
    VIDEO_CALL,
    @SerializedName("voice_call")
    VOICE_CALL,
    @SerializedName("profile_picture")
    PROFILE_PICTURE,
    /**
     * The activity feed, a stream being watched and the photoline showcase (added after the
     * others, so the ordinals above keep their meaning).
     */
    @SerializedName("activity")
    ACTIVITY,
    @SerializedName("stream_view")
    STREAM_VIEW,
    @SerializedName("photoline_showcase")
    PHOTOLINE_SHOWCASE;

    companion object {
        /**
         * По конкретному указанному [экрану][screen] возвращает enum [источник событий Coubstat][CoubstatEventSource].
         * Если конкретному экрану не соотнсится ни один источник, даже так называемый [UNKNOWN][CoubstatEventSource.UNKNOWN], то будет выброшено исключение.
         */
        fun getByScreen(screen: ActiveScreenProvider.Screen?): CoubstatEventSource? {
            // This when is an expression, so every Screen constant needs a branch. A new screen
            // fails to compile until it is mapped here. The result is never null, even though the
            // return type allows it.
            return when (screen) {
                // No active screen counts as direct entry, the same source as ONBOARDING below.
                null -> DIRECT
                ActiveScreenProvider.Screen.ACCOUNT_EVENTS -> EVENTS
                ActiveScreenProvider.Screen.ACCOUNT -> ACCOUNT
                ActiveScreenProvider.Screen.CONTACTS -> CONTACTS_LIST
                ActiveScreenProvider.Screen.ENCOUNTERS -> ENCOUNTERS //TODO изучить vs ENCOUNTERS_FILTERS
                ActiveScreenProvider.Screen.SEARCH -> SEARCH //TODO изучить vs SEARCH_FILTERS
                ActiveScreenProvider.Screen.PROFILE -> PROFILE
                ActiveScreenProvider.Screen.CHAT -> MESSAGING
                ActiveScreenProvider.Screen.ONBOARDING -> DIRECT
            }
        }
    }
}
