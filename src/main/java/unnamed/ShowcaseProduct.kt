package unnamed

/** The showcase product under the name some of its users import. */
typealias ShowcaseProduct = ru.lorrevio.client.core_module.products.showcase.ShowcaseProduct
