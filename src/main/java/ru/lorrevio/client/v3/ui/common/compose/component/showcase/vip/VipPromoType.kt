package ru.lorrevio.client.v3.ui.common.compose.component.showcase.vip

/**
 * The VIP promo carousel's item types. A carousel item's type string is the name of one of these
 * (VipPromoItems gives the items, VipPromoCarouselProvider orders them by these names).
 */
enum class VipPromoType {
    VIP_PROMO_MORE_LIKES_PLUS,
    VIP_PROMO_PRE_MATCH_PLUS,
    VIP_PROMO_FAVORITE_PLUS,
    VIP_PROMO_VIEW_VISITS_PLUS,
    VIP_PROMO_VIEW_LIKES_PLUS,
    VIP_PROMO_RETURN_PROFILE_PLUS,
    VIP_PROMO_HIDE_AGE,
    VIP_PROMO_HIDE_ONLINE,
    VIP_PROMO_INCOGNITO_PLUS,
    VIP_PROMO_SEARCH_OPTIONS_PLUS,
    VIP_PROMO_STICKERS_PLUS,
    VIP_PROMO_DISABLE_ADVERTISING_PLUS,
}
