/*
 * Declares the photo viewer view contract: it exposes the viewer viewmodel, receives photo lists
 * together with a promo item factory and an ads flag, and can be asked to close or to enable ads.
 */
package ru.lorrevio.client.v3.mvp.photoviewer.view

import ru.lorrevio.client.v2.view.promo.MutablePromoItemsProvider
import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView
import ru.lorrevio.client.v3.mvp.photoviewer.model.IPhotoviewerViewModel
import ru.lorrevio.client.v3.mvp.photoviewer.model.PhotoviewerPhoto

interface IPhotoviewerView : IMvpLifecycleView {

    val viewModel: IPhotoviewerViewModel

    /**
     * Show photos together with promo items.
     */
    fun setPhotos(list: List<PhotoviewerPhoto>,
                  promoFactory: MutablePromoItemsProvider.PromoItemsFactory,
                  adsAvailable: Boolean)

    /**
     * Close screen
     */
    fun closeView()

    /**
     * Enable ADS show.
     */
    fun enableAdsShow()
}
