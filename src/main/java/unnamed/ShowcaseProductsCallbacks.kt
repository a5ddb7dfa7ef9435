package unnamed

import ru.lorrevio.client.core_module.products.showcase.OrderShowcase

/**
 * OrderShowcase of VIP products (the VIP-present showcase), with no members of its own.
 */
interface ShowcaseProductsCallbacks: OrderShowcase<VipProduct>
