package ru.lorrevio.client.v3.mvp.showcase.presenter

import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.v3.support.mvp.presenter.ISupportV2Presenter
import ru.lorrevio.client.v3.ui.showcase.adapter.model.ShowcaseProductModel

/**
 * Presenter for screen "Feattured Photos - рекламная кампания с целью повышения просматриваемости фото"
 */
interface IFeaturePhotoShowcaseViewPresenter : ISupportV2Presenter {

    /**
     * Buys the selected product for the selected photo, or opens the coins showcase when the
     * balance is short.
     */
    fun tryFeaturePhoto()
    fun getCurrentGender(): Gender

    fun onPhotoSelected(photoId: Long)

    fun onProductSelected(product: ShowcaseProductModel)

    fun onRetry()
}
