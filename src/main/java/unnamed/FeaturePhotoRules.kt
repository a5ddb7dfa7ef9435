package unnamed

/**
 * When the events feed can show the user's featured photo in its promo: the photo is being shown
 * to others, i.e. it has a number of impressions bought and not all of them used yet.
 */
object FeaturePhotoRules {

    fun isAvailable(metadata: AccountEventsMetadataState): Boolean {
        val total = metadata.featuredPhotosImpressionsTotal ?: return false
        return total > 0 && (metadata.featuredPhotosImpressionsDone ?: 0) < total
    }
}
