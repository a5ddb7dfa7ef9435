package unnamed

import ru.lorrevio.client.core_module.products.trace.FlowTracer

/** The performance trace of a sale flow: the tree's [FlowTracer] (BaseSaleFlow, ShowcaseSaleFlow). */
typealias FlowTracker = FlowTracer
