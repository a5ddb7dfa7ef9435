package unnamed

/** Imported under package unnamed by some files: the tree's [ru.lorrevio.client.repository_module.sales.OrderRepository]. */
typealias OrderRepository = ru.lorrevio.client.repository_module.sales.OrderRepository
