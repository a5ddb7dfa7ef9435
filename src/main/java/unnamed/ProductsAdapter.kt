package unnamed

/** Imported under package unnamed by some files: the tree's [ru.lorrevio.client.v3.ui.showcase.adapter.ProductsAdapter]. */
typealias ProductsAdapter = ru.lorrevio.client.v3.ui.showcase.adapter.ProductsAdapter
