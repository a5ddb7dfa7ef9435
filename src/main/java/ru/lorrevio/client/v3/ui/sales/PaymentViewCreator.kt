/*
 * Declares how a payment view is built for one payment type, and the callback through which that
 * view reports success, errors, redirects, cancellation, offer-terms taps and async payment
 * requests. The View? return type lets an implementation return null when it cannot build a view
 * for the given input.
 */
package ru.lorrevio.client.v3.ui.sales

import android.content.Context
import android.view.View
import android.view.ViewGroup
import ru.lorrevio.client.v3.mvp.sales.model.IAdvancedPaymentViewModel

interface PaymentViewCreator {
    fun createView(
        context: Context,
        parent: ViewGroup,
        paymentType: IAdvancedPaymentViewModel.IViewPaymentType,
        action: String,
        form: IAdvancedPaymentViewModel.ViewPaymentForm,
        callback: PaymentViewCallback
    ): View?

    data class FormFlowError(
        val typeId: String,
        val isFatal: Boolean = false,
        val noticeId: String? = null
    )

    interface PaymentViewCallback {
        fun onSuccess(typeId: String, noticeId: String?)
        fun onError(error: FormFlowError)
        fun onRedirect(url: String)
        fun onCancel()
        fun onOfferTermsClick()
        fun onAsyncPaymentRequest(typeId: String)
    }
}
