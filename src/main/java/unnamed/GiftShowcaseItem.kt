package unnamed

/**
 * A product of a showcase (gifts, featured photo, super likes) as the screens show and select it:
 * the tree's [ShowcaseViewProduct].
 */
typealias GiftShowcaseItem = ShowcaseViewProduct
