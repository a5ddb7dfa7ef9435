/*
 * Presenter contract adding handlers for the two promo taps on the popularity screen.
 */
package ru.lorrevio.client.v3.mvp.popularity.presenter

import ru.lorrevio.client.v3.support.mvp.presenter.ISupportV2Presenter

interface IPopularityPresenter : ISupportV2Presenter {

    fun onGetUpPromoClick()

    fun onPhotolinePromoClick()
}
