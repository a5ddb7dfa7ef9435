package unnamed

/**
 * The product that the make-top showcase sells: one placement of the profile at the top. The same
 * plain TariffOwner as [MarkerTemplate], the make-top showcase's product type.
 */
typealias IMakeTopProduct = MarkerTemplate
