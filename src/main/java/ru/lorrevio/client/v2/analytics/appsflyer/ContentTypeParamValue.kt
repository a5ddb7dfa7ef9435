package ru.lorrevio.client.v2.analytics.appsflyer

/**
 * What a purchase bought, as the purchase event's content type parameter carries it.
 */
enum class ContentTypeParamValue {
    CONTENT_TYPE_COINS,
    CONTENT_TYPE_FEATURED_PHOTO,
    CONTENT_TYPE_GIFTS,
    CONTENT_TYPE_MAKE_TOP,
    CONTENT_TYPE_PHOTOLINE,
    CONTENT_TYPE_SUPERLIKE,
    CONTENT_TYPE_TOPUP,
    CONTENT_TYPE_VIP,
    CONTENT_TYPE_VIP_GIFT
}
