package ru.lorrevio.client.v3.mvp.maketop.view

import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView
import ru.lorrevio.client.v3.mvp.maketop.model.IMakeTopViewModel

/**
 * View that controls MakeTopScreen
 */
interface IMakeTopView: IMvpLifecycleView {
    /**
     * The view model driving this view.
     */
    val viewModel: IMakeTopViewModel

    /** Where the purchase was started from (the presenter's sale flow reports it). */
    fun getCaller(): SalesCaller?

    fun close()
}
