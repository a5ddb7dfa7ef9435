package unnamed

/** The performance tracer a sale flow times its purchase with ([SaleTracer]). */
typealias IPurchaseTracer = SaleTracer
