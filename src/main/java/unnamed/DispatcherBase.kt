package unnamed

import ru.lorrevio.client.core_module.products.showcase.IOrderPayload

/**
 * The payload of a sale (what is ordered besides the product, e.g. the photo and impression count of
 * a featured-photo order): the order payload of the showcases, [IOrderPayload], under the name the
 * sale flows and their view models use.
 */
typealias DispatcherBase = IOrderPayload
