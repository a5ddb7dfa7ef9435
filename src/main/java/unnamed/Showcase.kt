package unnamed

import ru.lorrevio.client.core_module.products.showcase.IImageFormat
import ru.lorrevio.client.core_module.products.showcase.OrderShowcase

/**
 * The gifts showcase: gifts grouped in a tree of categories, with the image formats of their
 * pictures.
 */
interface Showcase : OrderShowcase<GiftProduct> {

    val categories: List<ShowcaseNode>

    val formats: List<IImageFormat>

    fun findGiftOrNull(giftId: Int): GiftProduct?

    fun getGifts(categoryId: Int): List<GiftProduct>
}
