package unnamed

import ru.lorrevio.client.core_module.products.showcase.OrderShowcase
import ru.lorrevio.client.model.api.IPhoto

/**
 * The photoline showcase: packs of photoline places, the photos that may be put there and the
 * last greeting.
 */
interface IPhotolineShowcase : OrderShowcase<IAmountProduct> {

    val photos: List<IPhoto>

    val suggested: Long

    val lastGreeting: String
}
