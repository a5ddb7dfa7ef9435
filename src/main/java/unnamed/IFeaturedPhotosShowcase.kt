package unnamed

import ru.lorrevio.client.core_module.products.showcase.OrderShowcase

/**
 * The featured-photo showcase: packs of impressions and the photos they can be spent on.
 */
interface IFeaturedPhotosShowcase : OrderShowcase<IAmountProduct> {

    val photos: List<FeaturedPhoto>

    val photosIsEmpty: Boolean

    interface FeaturedPhoto {
        val id: Long
        val url: String
    }
}
