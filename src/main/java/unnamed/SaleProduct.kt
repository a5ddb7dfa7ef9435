package unnamed

/**
 * The product a sale flow sells, under the name the sale flows and presenters give it: a
 * service showcase's product.
 */
typealias SaleProduct = ru.lorrevio.client.core_module.products.showcase.IProduct
