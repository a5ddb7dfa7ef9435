/*
 * Declares the photoline showcase actions: publishing, photo and product selection, greeting
 * edits, and retry.
 */
package ru.lorrevio.client.v3.mvp.showcase.presenter

import ru.lorrevio.client.v3.support.mvp.presenter.ISupportV2Presenter
import ru.lorrevio.client.v3.ui.showcase.adapter.model.ShowcaseProductModel

interface IPhotolineShowcasePresenter : ISupportV2Presenter {

    /**
     * Обработка псотуплений оплатить покупку выбранного типа
     */
    fun onPublishButtonClick(text: String)

    fun onPhotoSelected(photoId: Long)

    /**
     * Takes the general ShowcaseProductModel type, so products of any subtype may arrive.
     */
    fun onProductSelected(product: ShowcaseProductModel)

    fun onGreetingChanged(text: String)

    fun onRetry()
}
