package ru.lorrevio.client.v3.ui.sales

import android.content.Context
import android.view.View
import android.view.ViewGroup
import ru.lorrevio.client.v3.mvp.sales.model.IAdvancedPaymentViewModel.IViewPaymentType
import ru.lorrevio.client.v3.mvp.sales.model.IAdvancedPaymentViewModel.ViewPaymentForm

/**
 * Builds the view of a loaded payment form for [AdvancedPaymentsFragment]'s form container, and
 * reports what the user does in it through [Listener].
 */
interface RemoteFormFactory {

    /**
     * The form's view for the payment type [typeCode], filled from [initData]; null when there is
     * no form for this type.
     */
    fun create(
        context: Context,
        parent: ViewGroup,
        typeCode: IViewPaymentType,
        paymentType: String,
        initData: ViewPaymentForm,
        listener: Listener
    ): View?

    interface Listener {
        /** The form was sent for payment type [type]; [id] is the notice to show, if any. */
        fun onSubmit(type: String, id: String?)

        /** The form asks for the payment type [type]. */
        fun onRequest(type: String)

        fun onError(error: Error)

        fun onUrlOpened(url: String)

        fun onClose()

        fun onBack()
    }

    /** A failure of the form: its code and text, and the payment type it happened in. */
    class Error(
        val code: String,
        val description: String?,
        val type: IViewPaymentType
    )
}
