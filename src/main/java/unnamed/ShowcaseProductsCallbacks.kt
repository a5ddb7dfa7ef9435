package unnamed

import ru.lorrevio.client.core_module.products.showcase.OrderShowcase

/**
 * OrderShowcase bound to ShowcaseProduct, with no members of its own.
 */
interface ShowcaseProductsCallbacks: OrderShowcase<ShowcaseProduct>
