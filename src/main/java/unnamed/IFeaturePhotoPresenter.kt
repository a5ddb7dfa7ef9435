package unnamed

import ru.lorrevio.client.v3.mvp.featurephoto.presenter.IFeaturePhotoViewPresenter

/** The feature-photo showcase's presenter, as Dagger binds FeaturePhotoViewPresenter. */
typealias IFeaturePhotoPresenter = IFeaturePhotoViewPresenter
