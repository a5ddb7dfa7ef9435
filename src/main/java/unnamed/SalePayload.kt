package unnamed

/**
 * What a sale flow orders with its product (the volume ordered), under the name the sale flows
 * and presenters give it: an order payload.
 */
typealias SalePayload = ru.lorrevio.client.core_module.products.showcase.IOrderPayload
