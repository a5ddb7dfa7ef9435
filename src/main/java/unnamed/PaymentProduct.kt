package unnamed

/**
 * A product of a purchase showcase as its screens show it: the tree's [ShowcaseViewProduct]
 * (id, amount, cost, trial days, price text), which the showcase mappers build.
 */
typealias PaymentProduct = ShowcaseViewProduct
