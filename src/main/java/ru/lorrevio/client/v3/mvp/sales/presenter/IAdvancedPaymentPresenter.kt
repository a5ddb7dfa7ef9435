package ru.lorrevio.client.v3.mvp.sales.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter
import ru.lorrevio.client.v3.mvp.sales.model.IAdvancedPaymentViewModel
import ru.lorrevio.client.v3.ui.sales.AdvancedPaymentInflater

/**
 * Presenter for advanced payment market
 */
interface IAdvancedPaymentPresenter : ILifecyclePresenter {

    /**
     * On payment type selected by user for current product
     *
     * @param type selected payment type
     *
     * @see IAdvancedPaymentViewModel.IViewPaymentType
     */
    fun onTypeSelected(type: IAdvancedPaymentViewModel.IViewPaymentType)

    /**
     * On back request from view
     */
    fun onBackRequest()

    /**
     * On native payment required
     */
    fun onNativePaymentRequired()

    /**
     * On web payment complete
     *
     * @param type payment type
     */
    fun onWebPaymentComplete(type: String)

    /**
     * On payment form unavailable for the view
     *
     * @param type payment type
     */
    fun onViewFormUnavailable(type: IAdvancedPaymentViewModel.IViewPaymentType)

    /**
     * On web payment has errors
     *
     * @param type payment type
     */
    fun onWebPaymentError(type: String)

    /**
     * On asynchronous payment request
     */
    fun onAsyncPaymentRequest(type: String)

    /**
     * On request from view for open target url
     *
     * @param url that must be open
     */
    fun onOpenPaymentUrl(url: String)

    /**
     * Provide [AdvancedPaymentInflater]
     */
    fun provideInflater(): AdvancedPaymentInflater
}
