package unnamed

/** Imported under package unnamed by some files: the tree's [ru.lorrevio.client.v2.domain.social.advertising.promo.PromoAd]. */
typealias PromoAd = ru.lorrevio.client.v2.domain.social.advertising.promo.PromoAd
