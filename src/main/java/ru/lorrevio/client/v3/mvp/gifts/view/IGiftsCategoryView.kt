package ru.lorrevio.client.v3.mvp.gifts.view

import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView
import ru.lorrevio.client.v3.mvp.gifts.model.IGiftsShowcaseViewModel

/**
 * Интерфейс для управления вью блоком подарков
 */
interface IGiftsCategoryView : IMvpLifecycleView {
    /**
     * The same view model type is used by IGiftsShowcaseView and IVipCategoryView.
     */
    val viewModel: IGiftsShowcaseViewModel
}
