/*
 * Lets the feature-ratio view report a featured-photos promo click.
 */
package ru.lorrevio.client.v3.mvp.featurephoto.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

interface IFeatureRatioViewPresenter : ILifecyclePresenter {
    fun onFeaturedPhotosPromoClick()
}
