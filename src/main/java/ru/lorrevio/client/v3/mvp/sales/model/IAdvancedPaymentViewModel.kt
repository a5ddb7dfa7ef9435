package ru.lorrevio.client.v3.mvp.sales.model

import androidx.lifecycle.LiveData
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import ru.lorrevio.client.v3.mvp.sales.model.IAdvancedPaymentResultViewModel.AdvancedPaymentResult
import unnamed.LoadingResult

/**
 * The advanced payment screen's model: the order being paid, the payment types offered for it,
 * the form of the chosen type and the outcome of the payment.
 */
interface IAdvancedPaymentViewModel {

    /** The payment types offered for the order; null until they are loaded and after a reset. */
    val typesShowcase: LiveData<PaymentTypeListView?>

    /** The outcome of the payment, once. */
    val paymentResult: EventLiveData<AdvancedPaymentResult>

    /** The form of the chosen payment type; null while none is shown. */
    val form: LiveData<IViewRemoteForm?>

    /** The screen's step: 1 loading, 2 form display, 3 payment; null after a reset. */
    val viewState: LiveData<Int?>

    /** Whether the bought service renews itself. */
    val renewable: Boolean

    val productVolume: Long

    val serviceId: String

    val orderId: String

    val selectedType: IViewPaymentType?

    /** Clears the screen's state; the order's parameters stay. */
    fun reset()

    fun setParams(orderId: String, serviceId: String, productVolume: Long, renewable: Boolean)

    fun getForm(type: IViewPaymentType.Type): LiveData<LoadingResult<ViewPaymentForm>>

    /** A payment type as the screen shows it. */
    interface IViewPaymentType {
        /** The type's name in the API. */
        val id: String
        val type: Type
        /** Paid through the store's own purchase flow rather than a web form. */
        val native: Boolean
        val name: String
        val productName: String
        val price: String
        val currency: String
        val isSelected: Boolean
        val productId: String?

        enum class Type {
            GOOGLE_PLAY,
            APP_GALLERY,
            BANK_CARD,
            MOBILE_ID,
            SBP,
            ERIP,
            UNSUPPORTED
        }
    }

    /** The form of a payment type: still loading, or loaded with its data. */
    interface IViewRemoteForm {
        val status: Status
        val type: IViewPaymentType
        val form: ViewPaymentForm?

        enum class Status {
            LOADING,
            LOADED
        }
    }

    /** The offered payment types and the chosen one. */
    interface PaymentTypeListView {
        val types: List<IViewPaymentType>
        val selected: IViewPaymentType?
    }

    /** The offered payment types, with the active one. */
    interface PaymentTypesState {
        val types: List<IViewPaymentType>
        fun getActivePaymentType(): IViewPaymentType?
    }

    /** A loaded payment form: the page to open, if any, and the texts around it. */
    interface ViewPaymentForm {
        val url: String?
        val flow: ViewPaymentFlow?
    }

    /** A payment form as the server sends it. */
    interface Form : ViewPaymentForm

    /** Texts that describe the payment, and the notices to show after it; absent where none. */
    interface ViewPaymentFlow {
        val flowDescription: String?
        val priceDescription: String?
        val onSuccessUniNoticeId: String?
            get() = null
        val onErrorUniNoticeId: String?
            get() = null
    }
}
