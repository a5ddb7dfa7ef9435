package ru.lorrevio.client.v3.mvp.featurephoto.presenter

import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter
import ru.lorrevio.client.v3.mvp.sales.model.IAdvancedPaymentResultViewModel

/**
 * A successful advanced payment closes the view with the purchased amount. A failure returns the
 * view from the advanced state and reports a mapped purchase issue.
 */
interface IFeaturePhotoScreenPresenter : ILifecyclePresenter {

    /**
     * Call when Featured Photos Showcase is opened
     * @param eventSource - source of click
     */
    fun onShowcaseOpened(eventSource: CoubstatFromEvent)

    /**
     * Call when user completed Advanced Payment
     * @param result - of advanced payment
     */
    fun processAdvancedPaymentResult(result : IAdvancedPaymentResultViewModel.AdvancedPaymentResult)
}
