package unnamed

/**
 * The wording a product list needs for an amount (a plural of the count): the tree's
 * [ru.lorrevio.client.v3.mvp.showcase.view.adapter.IProductAdapterResources].
 */
typealias ProductsResources = ru.lorrevio.client.v3.mvp.showcase.view.adapter.IProductAdapterResources
