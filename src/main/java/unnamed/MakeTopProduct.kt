package unnamed

/**
 * The product the make-top sale flow sells: the make-top showcase's product, [IMakeTopProduct].
 */
typealias MakeTopProduct = IMakeTopProduct
