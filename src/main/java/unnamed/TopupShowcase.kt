package unnamed

import ru.lorrevio.client.core_module.products.showcase.OrderShowcase

/**
 * The top-up showcase: packs of coins.
 */
interface TopupShowcase : OrderShowcase<CoinsProduct>
