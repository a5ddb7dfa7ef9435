package unnamed

import ru.lorrevio.client.v2.domain.social.advertising.IPromoAd

/** A list promo that knows its promo type (what the promo factory builds): the tree's [IPromoAd]. */
typealias PromoItemWithType = IPromoAd
