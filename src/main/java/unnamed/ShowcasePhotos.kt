package unnamed

import ru.lorrevio.client.core_module.products.showcase.OrderShowcase

/**
 * The featured-photo showcase: the order's products plus the user's photos that can be featured
 * (implemented by FeaturedPhotosServiceShowcaseDto).
 */
interface ShowcasePhotos : OrderShowcase<ShowcaseProduct> {

    val photos: List<Photo2>

    val photosIsEmpty: Boolean

    /** A photo that can be featured. */
    interface Photo2 {
        val id: Long
        val url: String
    }
}
