/*
 * Actions the list presenter handles: promo clicks that open the showcase, and ratio display.
 */
package ru.lorrevio.client.v3.mvp.featurephoto.presenter

import ru.lorrevio.client.v3.support.mvp.presenter.ISupportV2Presenter

interface IFeaturePhotoListViewPresenter : ISupportV2Presenter {

    fun onFeaturedPhotosPromoClick()

    fun showRatio(ratio: Double)

}
