package unnamed

import ru.lorrevio.client.core.featurephoto.FeaturedPhotos

/**
 * The featured photos in the form the search screen reads (core FeaturedPhotos); none received
 * gives an empty one, whose photos are null, so the screen leaves its counters as they are.
 */
fun FeaturedPhotos?.mapToOldFeatured(): FeaturedPhotos = this ?: FeaturedPhotos()
