package unnamed

/** The search screens' promo click handling under the name they inject it by. */
typealias PromoClickDelegate = SearchPromoHandler
