package ru.lorrevio.client.model.coubstat

import ru.lorrevio.client.navigation.ActiveScreenProvider
import unnamed.JsonFieldName

/**
 * Константы, соответствующие источникам событий
 * при необходимости фильтрации таких событий из разных источников
 */
enum class CoubstatEventSource {

    /**
     * CoubstatFromEvent writes the ordinal of this enum to a Parcel and reads it back by index.
     * Reordering or inserting constants changes what each index means. UNKNOWN has no
     * JsonFieldName and is the default source of CoubstatFromEvent.
     */
    UNKNOWN,

    @JsonFieldName("direct")
    DIRECT,
    @JsonFieldName("events")
    EVENTS,
    @JsonFieldName("popularity")
    POPULARITY,
    @JsonFieldName("search")
    SEARCH,
    @JsonFieldName("search_filters")
    SEARCH_FILTERS,
    @JsonFieldName("encounters")
    ENCOUNTERS,
    @JsonFieldName("encounters_filters")
    ENCOUNTERS_FILTERS,
    @JsonFieldName("contact_list")
    CONTACTS_LIST,
    @JsonFieldName("messaging")
    MESSAGING,
    @JsonFieldName("profile")
    PROFILE,
    @JsonFieldName("my_profile")
    ACCOUNT,
    @JsonFieldName("profile_settings")
    PROFILE_SETTINGS,
    @JsonFieldName("settings")
    SETTINGS,
    /**
     * These four strings match ids in CoubstatEventId. Here they name where an event came from.
     */
    @JsonFieldName("up_showcase")
    GET_UP_SHOWCASE,
    @JsonFieldName("likes_showcase")
    FEATURE_PHOTO_SHOWCASE,
    @JsonFieldName("gifts_showcase")
    GIFTS_SHOWCASE,
    @JsonFieldName("vipgift_showcase")
    VIP_GIFT_SHOWCASE,
    @JsonFieldName("diamonds")
    DIAMONDS,
    @JsonFieldName("add_announcement")
    ADD_ANNOUNCEMENT,
    @JsonFieldName("web_app")
    WEB_APP,
    @JsonFieldName("popup")
    POPUP,
    @JsonFieldName("shortcut")
    SHORTCUT,
    @JsonFieldName("notice_actoin")
    NOTICE_ACTION,
    @JsonFieldName("advertise")
    ADVERTISE,
    @JsonFieldName("portrait_confirmation")
    PORTRAIT_CONFIRMATION,
    @JsonFieldName("video_call")
    VIDEO_CALL,
    @JsonFieldName("voice_call")
    VOICE_CALL,
    @JsonFieldName("profile_picture")
    PROFILE_PICTURE;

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
