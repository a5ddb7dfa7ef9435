package unnamed

import ru.lorrevio.client.core_module.products.showcase.OrderShowcase

/**
 * The make-top showcase: its tariff and the place in the list that the placement gives.
 */
interface IMakeTopShowcase : OrderShowcase<IMakeTopProduct> {
    val tariffId: Int

    val place: Int
}
