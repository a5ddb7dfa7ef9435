/*
 * OrderShowcase fixed to VipProduct. It adds no members of its own.
 */
package unnamed

import ru.lorrevio.client.core_module.products.showcase.OrderShowcase

interface ProductShowcaseCallback : OrderShowcase<VipProduct>
