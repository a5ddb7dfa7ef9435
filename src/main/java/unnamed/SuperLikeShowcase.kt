package unnamed

import ru.lorrevio.client.core_module.products.showcase.OrderShowcase

/**
 * The super like showcase: the one super like product its order offers.
 */
interface SuperLikeShowcase : OrderShowcase<ExtendedSource>
