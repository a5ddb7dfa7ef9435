/*
 * Maps permission strings to 28 named constants plus UNKNOWN__, and type lists the same 28 strings
 * in declaration order. Each raw value is an area prefix, two underscores, then the permission
 * name. safeValueOf matches the whole string exactly, so "ads__hide_ads" gives ads__hide_ads,
 * while "ADS__HIDE_ADS" or "hide_ads" gives UNKNOWN__.
 */
package ru.lorrevio.client.api.ql.type

import com.apollographql.apollo.api.EnumType

/**
 * GraphQL enum VipPermissionType. A raw value the app does not know maps to UNKNOWN__.
 */
enum class VipPermissionType(
  val rawValue: String,
) {
  /**
   * Entries run in prefix groups: 2 search, 5 photo_rating, 3 hitlist, 3 privacy, 2 profile and 8
   * messenger, then gifts, mailings and ads with 1 each.
   */
  search__cross_country_search("search__cross_country_search"),
  search__advanced_search_filters("search__advanced_search_filters"),
  photo_rating__cross_country_search("photo_rating__cross_country_search"),
  photo_rating__advanced_search_filters("photo_rating__advanced_search_filters"),
  photo_rating__elevated_daily_vote_quota("photo_rating__elevated_daily_vote_quota"),
  photo_rating__liker_source_ignore_voter_preferred_location("photo_rating__liker_source_ignore_voter_preferred_location"),
  photo_rating__undo_last_profile_vote("photo_rating__undo_last_profile_vote"),
  hitlist__view_who_liked_profile("hitlist__view_who_liked_profile"),
  hitlist__view_who_added_profile_to_favorite("hitlist__view_who_added_profile_to_favorite"),
  hitlist__view_profile_visitors("hitlist__view_profile_visitors"),
  privacy__hide_age("privacy__hide_age"),
  privacy__hide_online_status("privacy__hide_online_status"),
  privacy__stealth_profiles_viewing("privacy__stealth_profiles_viewing"),
  profile__profile_background_highlight("profile__profile_background_highlight"),
  profile__profile_geo_relocate("profile__profile_geo_relocate"),
  messenger__send_stickers("messenger__send_stickers"),
  messenger__contact_without_profile_photo("messenger__contact_without_profile_photo"),
  messenger__daily_new_contact_quota("messenger__daily_new_contact_quota"),
  messenger__bypass_incoming_age_filter("messenger__bypass_incoming_age_filter"),
  messenger__allow_cross_country_contact("messenger__allow_cross_country_contact"),
  messenger__contact_without_mutual_like("messenger__contact_without_mutual_like"),
  messenger__bypass_recipient_unread_cap("messenger__bypass_recipient_unread_cap"),
  messenger__bypass_vip_only_filter("messenger__bypass_vip_only_filter"),
  gifts__gift_without_profile_photo("gifts__gift_without_profile_photo"),
  mailings__exclude_promotional_mail("mailings__exclude_promotional_mail"),
  ads__hide_ads("ads__hide_ads"),
  /**
   * This messenger entry and the profile entry below come after ads__hide_ads instead of sitting
   * with their groups. Code that needs every permission of one area must therefore test the prefix
   * of rawValue and not rely on ordinal ranges.
   */
  messenger__vip_filter_incoming("messenger__vip_filter_incoming"),
  profile__reject_ip_country_mismatch("profile__reject_ip_country_mismatch"),
  /**
   * UNKNOWN__ is absent from type's list. safeValueOf("UNKNOWN__") still finds this entry, which
   * is the same result any unmatched string gets.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("VipPermissionType", listOf("search__cross_country_search", "search__advanced_search_filters", "photo_rating__cross_country_search", "photo_rating__advanced_search_filters", "photo_rating__elevated_daily_vote_quota", "photo_rating__liker_source_ignore_voter_preferred_location", "photo_rating__undo_last_profile_vote", "hitlist__view_who_liked_profile", "hitlist__view_who_added_profile_to_favorite", "hitlist__view_profile_visitors", "privacy__hide_age", "privacy__hide_online_status", "privacy__stealth_profiles_viewing", "profile__profile_background_highlight", "profile__profile_geo_relocate", "messenger__send_stickers", "messenger__contact_without_profile_photo", "messenger__daily_new_contact_quota", "messenger__bypass_incoming_age_filter", "messenger__allow_cross_country_contact", "messenger__contact_without_mutual_like", "messenger__bypass_recipient_unread_cap", "messenger__bypass_vip_only_filter", "gifts__gift_without_profile_photo", "mailings__exclude_promotional_mail", "ads__hide_ads", "messenger__vip_filter_incoming", "profile__reject_ip_country_mismatch"))

    /**
     * This is a linear scan over all 29 entries in declaration order. The raw values are distinct,
     * so at most one entry can match.
     */
    fun safeValueOf(rawValue: String): VipPermissionType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
