package ru.lorrevio.client.model.coubstat

/**
 * Values are plain strings, not SerializedName, and their case differs, as in "vipPresent".
 */
enum class CoubstatShowcaseType (val value: String) {
    SHOWCASE_VIP("vip"),
    SHOWCASE_FEATURED_PHOTO("featuredPhotos"),
    SHOWCASE_GIFTS("gifts"),
    SHOWCASE_MAKE_TOP("maketop"),
    SHOWCASE_TOPUP("topup"),
    /**
     * Sent as "vipPresent", not "vipgift".
     */
    SHOWCASE_VIP_GIFT("vipPresent"),
    SHOWCASE_SUPERLIKE("superlike"),
}
