package unnamed

/** The store and payment systems as the sale flows use them: the tree's [BillingGateway]. */
typealias PaymentFabric = BillingGateway
