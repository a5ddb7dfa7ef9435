package unnamed

/** The featured-photo showcase's product: the PaymentProduct its view model (FeaturePhotoViewModel) holds. */
typealias FeaturePhotoProduct = PaymentProduct
