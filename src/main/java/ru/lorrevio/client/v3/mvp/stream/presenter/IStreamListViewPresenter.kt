package ru.lorrevio.client.v3.mvp.stream.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter
import unnamed.PromoItem

interface IStreamListViewPresenter : ILifecyclePresenter {

    /**
     * Вызывает интерактор для открытия стрима с id [id]
     */
    fun openStream(id: Int)

    fun openStreamSettings()

    /**
     * Handles a tap on a promo item shown in the stream list.
     */
    fun onPromoClick(promoItem: PromoItem)
}
