package unnamed

import ru.lorrevio.client.core.featurephoto.FeaturedPhotos

/**
 * The account's featured photos with their views (AccountEventsPromoInteractor sums them): the views
 * still to come, all views bought, and the photos themselves. The account events' promo rows show
 * the first photo.
 */
data class FeaturedPhotoData(
    val restViews: Int,
    val totalViews: Int,
    val photos: List<FeaturedPhotos.Photo>
) {
    /** A photo of the account is being featured now. */
    val isActive: Boolean
        get() = photos.any { it.isActive }

    /** The account has featured photos (active or not). */
    val isFeatured: Boolean
        get() = photos.isNotEmpty()
}
