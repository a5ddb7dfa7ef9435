package unnamed

/** The feature-photo screen's presenter, as FeaturePhotoFragment is injected with it. */
typealias FeaturePhotoPresenter = IFeaturePhotoPresenter
