package unnamed

/**
 * The featured-photo showcase of the feature/featurephoto generation: the same thing as
 * [IFeaturedPhotosShowcase] (an OrderShowcase of amount products plus photos {id, url} and
 * photosIsEmpty), member for member, so one name for both. Its photo is IFeaturedPhotosShowcase.FeaturedPhoto.
 */
typealias ShowcasePhotos = IFeaturedPhotosShowcase
