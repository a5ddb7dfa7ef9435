/*
 * A lifecycle presenter contract whose one extra call opens the gifts showcase for a streamer,
 * stream and sales caller.
 */
package ru.lorrevio.client.v3.mvp.stream.presenter

import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

interface IViewStreamScreenPresenter : ILifecyclePresenter {
    fun openGiftsShowcase(streamerId: Int, streamId: Int, caller: SalesCaller)
}
