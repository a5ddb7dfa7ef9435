package unnamed

/**
 * A product of the featured-photo and photoline showcases: a pack of impressions, the showcase's
 * [IAmountProduct] (its `amount` is what the order sends), under the name their sale flows use.
 */
typealias FeaturedPhotoProduct = IAmountProduct
