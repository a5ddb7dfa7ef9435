package unnamed

/**
 * The make-top showcase: its tariff and the place in the list that the placement gives. The same
 * interface as [ProductShowcaseTariffItem] (tariffId, place, an OrderShowcase of make-top
 * products), which the service sales controller hands out.
 */
typealias IMakeTopShowcase = ProductShowcaseTariffItem
