package unnamed

/** The performance tracer under the name the sale flows import. */
typealias SaleTracer = ru.lorrevio.client.v2.analytics.IPerformanceTracer
