package unnamed

/** A product sold as an amount of something (impressions, photoline places). */
typealias AmountProduct = IAmountProduct
