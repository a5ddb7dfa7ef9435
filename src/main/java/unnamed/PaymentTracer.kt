package unnamed

/**
 * The performance tracer that the sale flows trace their steps with, under the name the showcases
 * pass it: the tree's [ru.lorrevio.client.v2.analytics.IPerformanceTracer], as [SaleTracer].
 */
typealias PaymentTracer = ru.lorrevio.client.v2.analytics.IPerformanceTracer
