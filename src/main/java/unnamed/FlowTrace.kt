package unnamed

import ru.lorrevio.client.core_module.products.trace.FlowTracer

/** The performance trace of a product sale flow: the tree's [FlowTracer] (ProductSaleFlow, ShowcaseFlow). */
typealias FlowTrace = FlowTracer
