package unnamed

/** The entered promo code and whether the server accepted it (PromoCodeImpl holds it): the tree's [PromoCode]. */
typealias PromoData = PromoCode
