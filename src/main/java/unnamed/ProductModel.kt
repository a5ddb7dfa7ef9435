package unnamed

/**
 * A featured-photo showcase product as its presenter builds it (id, amount, cost, internal
 * payment, price, payment type, tariff type): the tree's [ShowcaseViewProduct], as
 * [PaymentProduct], which IFeaturePhotoViewPresenter.onProductSelected takes.
 */
typealias ProductModel = ShowcaseViewProduct
