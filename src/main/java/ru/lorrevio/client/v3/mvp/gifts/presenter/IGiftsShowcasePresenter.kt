/*
 * Contract for the gift showcase presenter. It handles gift and VIP category selection, preparing
 * showcases, purchases and opening diamonds, with recipient and source parameters given through
 * setParams.
 */
package ru.lorrevio.client.v3.mvp.gifts.presenter

import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.gift.GiftCategory

interface IGiftsShowcasePresenter : ILifecyclePresenter {
    fun onGiftCategorySelected(category: GiftCategory)
    fun onVipCategorySelected(category: GiftCategory)

    fun onPurchase(advancedPayment: Boolean)

    fun prepareShowcases()

    /**
     * streamId and caller may be null; recipientId and eventSource are required.
     */
    fun setParams(
        recipientId: Int,
        eventSource: CoubstatFromEvent,
        streamId: Int?,
        caller: SalesCaller?
    )

    fun onDiamondsOpen()
}
