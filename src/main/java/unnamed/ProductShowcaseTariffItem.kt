/*
 * Showcase order of MarkerTemplate that also has a tariff id and a place.
 */
package unnamed

import ru.lorrevio.client.core_module.products.showcase.OrderShowcase

interface ProductShowcaseTariffItem : OrderShowcase<MarkerTemplate> {
    val tariffId: Int
    val place: Int
}
