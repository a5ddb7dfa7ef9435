package unnamed

/**
 * A promo card of a list (contacts, search results): its promo type, icon, title, description and
 * action text. The tree's [ru.lorrevio.client.v2.domain.social.advertising.IPromoAd], which
 * [ru.lorrevio.client.v2.domain.social.advertising.promo.PromoAd.Builder] builds.
 */
typealias ExpandableItem = ru.lorrevio.client.v2.domain.social.advertising.IPromoAd
