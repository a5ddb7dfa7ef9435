package unnamed

/**
 * The showcase's product list while the promo is on (FeaturePhotoFragment): the tree's
 * single-selection product adapter, which the featured photo showcase uses in the same place.
 */
typealias ShowcaseProductsAdapter = ProductAdapter
