package unnamed

/** The order a sale flow asks to pay through the advanced payment screen: [PaymentData.PaymentRequest]. */
typealias PaymentShowcase = PaymentData.PaymentRequest
