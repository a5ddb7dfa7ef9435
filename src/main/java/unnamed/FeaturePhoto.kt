package unnamed

/** A photo of the featured-photo showcase: the FeaturedPhoto FeaturePhotoViewModel's showcase data holds. */
typealias FeaturePhoto = IFeaturedPhotosShowcase.FeaturedPhoto
