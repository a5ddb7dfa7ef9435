package ru.lorrevio.client.v3.mvp.gifts.view

import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView
import ru.lorrevio.client.v3.mvp.gifts.model.IGiftsShowcaseViewModel
import ru.lorrevio.client.v3.mvp.gifts.model.IVipPresentViewModel
import unnamed.ShowcaseViewProduct

interface IVipCategoryView : IMvpLifecycleView {
    val viewModel: IGiftsShowcaseViewModel

    /**
     * VIP gifts also need the recipient gender model; chosenIndex in showProducts is an index into
     * products.
     */
    val vipPresentViewModel: IVipPresentViewModel

    /**
     * Отображение списка [products] продуктов для раздела VIP подареков
     * Происходит выбор элемента по [chosenIndex]
     */
    fun showProducts(products: List<ShowcaseViewProduct>, chosenIndex: Int)
}
