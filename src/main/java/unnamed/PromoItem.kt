package unnamed

/**
 * An advertising item of a list (an ad source's next ad, a promo ad; AdTypeProvider gives its
 * type): the tree's [ru.lorrevio.client.v2.domain.social.advertising.IAd], which IAdsSource.getNextAd
 * returns.
 */
typealias PromoItem = ru.lorrevio.client.v2.domain.social.advertising.IAd
