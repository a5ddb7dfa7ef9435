/*
 * Enumerates permission types, each tied to a string code. Codes are looked up through a map built
 * once from all entries, so matching by code does not scan the list.
 */
package ru.lorrevio.client.model.api.graphql.vip

enum class VipPermissionType(val code: String) {
    /**
     * Each code is a section prefix and a feature name joined by a double underscore, for example
     * "hitlist" and "view_profile_visitors".
     */
    SEARCH_CROSS_COUNTRY_SEARCH("search__cross_country_search"),
    SEARCH_ADVANCED_SEARCH_FILTERS("search__advanced_search_filters"),
    PHOTO_RATING_CROSS_COUNTRY_SEARCH("photo_rating__cross_country_search"),
    PHOTO_RATING_ADVANCED_SEARCH_FILTERS("photo_rating__advanced_search_filters"),
    PHOTO_RATING_ELEVATED_DAILY_VOTE_QUOTA("photo_rating__elevated_daily_vote_quota"),
    PHOTO_RATING_LIKER_SOURCE_IGNORE_VOTER_PREFERRED_LOCATION("photo_rating__liker_source_ignore_voter_preferred_location"),
    PHOTO_RATING_UNDO_LAST_PROFILE_VOTE("photo_rating__undo_last_profile_vote"),
    HITLIST_VIEW_WHO_LIKED_PROFILE("hitlist__view_who_liked_profile"),
    HITLIST_VIEW_WHO_ADDED_PROFILE_TO_FAVORITE("hitlist__view_who_added_profile_to_favorite"),
    HITLIST_VIEW_PROFILE_VISITORS("hitlist__view_profile_visitors"),
    PRIVACY_HIDE_AGE("privacy__hide_age"),
    PRIVACY_HIDE_ONLINE_STATUS("privacy__hide_online_status"),
    PRIVACY_STEALTH_PROFILES_VIEWING("privacy__stealth_profiles_viewing"),
    /**
     * This code repeats "profile" after the prefix, so the enum name cannot be rebuilt by
     * upper-casing the code; map by code, never by name.
     */
    PROFILE_BACKGROUND_HIGHLIGHT("profile__profile_background_highlight"),
    PROFILE_GEO_RELOCATE("profile__profile_geo_relocate"),
    MESSENGER_SEND_STICKERS("messenger__send_stickers"),
    MESSENGER_CONTACT_WITHOUT_PROFILE_PHOTO("messenger__contact_without_profile_photo"),
    MESSENGER_DAILY_NEW_CONTACT_QUOTA("messenger__daily_new_contact_quota"),
    MESSENGER_BYPASS_INCOMING_AGE_FILTER("messenger__bypass_incoming_age_filter"),
    MESSENGER_ALLOW_CROSS_COUNTRY_CONTACT("messenger__allow_cross_country_contact"),
    MESSENGER_CONTACT_WITHOUT_MUTUAL_LIKE("messenger__contact_without_mutual_like"),
    MESSENGER_BYPASS_RECIPIENT_UNREAD_CAP("messenger__bypass_recipient_unread_cap"),
    MESSENGER_BYPASS_VIP_ONLY_FILTER("messenger__bypass_vip_only_filter"),
    GIFTS_GIFT_WITHOUT_PROFILE_PHOTO("gifts__gift_without_profile_photo"),
    MAILINGS_EXCLUDE_PROMOTIONAL_MAIL("mailings__exclude_promotional_mail"),
    ADS_HIDE_ADS("ads__hide_ads"),
    MESSENGER_VIP_FILTER_INCOMING("messenger__vip_filter_incoming"),
    PROFILE_REJECT_IP_COUNTRY_MISMATCH("profile__reject_ip_country_mismatch");

    companion object {
        /**
         * associateBy keeps the last entry for a repeated key, so each code must stay unique or an
         * earlier entry becomes unreachable from fromCode.
         */
        private val byCode = entries.associateBy { it.code }

        /**
         * Returns null for a null or unrecognised code instead of throwing as valueOf would, so
         * unknown incoming codes leave no entry.
         */
        fun fromCode(code: String?): VipPermissionType? = code?.let { byCode[it] }
    }
}
