package unnamed

/**
 * A promo row of a list (its promo type, icon, title, description and action): the tree's
 * [ru.lorrevio.client.v2.domain.social.advertising.IPromoAd], which PromoAd implements.
 */
typealias PromoItem2 = ru.lorrevio.client.v2.domain.social.advertising.IPromoAd
