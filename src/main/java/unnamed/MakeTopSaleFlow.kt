package unnamed

/** Imported under package unnamed by some files: the tree's [ru.lorrevio.client.core_module.products.flow.makeTop.MakeTopSaleFlow]. */
typealias MakeTopSaleFlow = ru.lorrevio.client.core_module.products.flow.makeTop.MakeTopSaleFlow
