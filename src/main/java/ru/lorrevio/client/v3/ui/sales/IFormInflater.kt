/*
 * Contract for building a payment form view from a payment type and form, returning null when no
 * view is built. Results come back through Callback as an async payment success or an error, both
 * keyed by type id, or as a market payment request.
 */
package ru.lorrevio.client.v3.ui.sales

import android.content.Context
import android.view.View
import android.view.ViewGroup

import ru.lorrevio.client.v3.mvp.sales.model.IAdvancedPaymentViewModel.ViewPaymentForm as IViewPaymentForm
import ru.lorrevio.client.v3.mvp.sales.model.IAdvancedPaymentViewModel.IViewPaymentType

interface IFormInflater{

    fun inflate(
        context: Context,
        container: ViewGroup,
        type: IViewPaymentType,
        form: IViewPaymentForm,
        callback: Callback
    ): View?


    interface Callback {
        fun onPayedAsync(typeId : String)
        fun onMarketPaymentRequest()
        fun onError(typeId: String)
    }
}
