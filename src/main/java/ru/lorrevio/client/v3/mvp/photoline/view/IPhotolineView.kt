package ru.lorrevio.client.v3.mvp.photoline.view

import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView
import ru.lorrevio.client.v3.mvp.photoline.model.IPhotolineViewModel

/**
 * View that controls PhotolineScreen
 */
interface IPhotolineView: IMvpLifecycleView {
    /**
     * The view model driving this view.
     */
    val viewModel: IPhotolineViewModel

    /**
     * The place that opened the showcase; the sale flow reports it with the purchase.
     */
    val caller: SalesCaller?
}
