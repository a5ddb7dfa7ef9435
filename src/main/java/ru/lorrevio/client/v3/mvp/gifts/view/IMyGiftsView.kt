package ru.lorrevio.client.v3.mvp.gifts.view

import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView
import ru.lorrevio.client.v3.mvp.gifts.model.IMyGiftsViewModel
import ru.lorrevio.client.v3.ui.gifts.adapter.model.GiftList

interface IMyGiftsView : IMvpLifecycleView {
    /**
     * updateData replaces the whole GiftList, while updateItem refreshes a single entry by gift
     * id.
     */
    val viewModel: IMyGiftsViewModel

    /**
     * Обновить список подарков
     * @param giftList Обновленный список подарков
     */
    fun updateData(giftList: GiftList)

    /**
     * Обновить подарок
     * @param giftId уникальный id подарка который будет необходимо обновить
     */
    fun updateItem(giftId: Int)
}
