/*
 * Holds the top-up showcase state for a view: an inner showcase state and an outer screen state as
 * separate integer LiveData, the product list, the selected product and one-shot events.
 * applyShowcase publishes the products, picks the selected one, rebuilds the presented showcase
 * snapshot and then switches to the showcase state. selectProduct and goToAdvancedPayment work
 * from that snapshot, so they only change it after applyShowcase has run. onPurchaseError may load
 * a notice through NoticeController before dispatching the issue to observers.
 */
package ru.lorrevio.client.v3.mvp.topup.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlin.math.min

import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v3.domain.controller.NoticeController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import ru.lorrevio.client.v3.mvp.sales.model.IPurchaseIssue

import unnamed.Logger
import unnamed.PaymentData
import unnamed.PaymentProduct
import unnamed.ShowcaseData

class ChargeAccountShowcaseViewModel(
    private val noticeController: NoticeController
) : BaseViewModel(), PaymentData, IChargeAccountShowcaseViewModel {

    /**
     * Snapshot of the current order; amount is read from selectedProductAmount, so the
     * ShowcaseData amount equals the product amount stored here.
     */
    data class PresentedShowcaseData(
        override val orderId: String,
        override val serviceId: String,
        var selectedProductAmount: Int,
        override val renewable: Boolean,
        override val nativePaymentIssueNotice: String?
    ) : ShowcaseData {
        override val amount: Int
            get() = selectedProductAmount
    }

    /**
     * Within this class STATE_ values are written only to viewState and SCREEN_ values only to
     * screenState; the two sets do not overlap.
     */
    companion object {
        const val STATE_SHOWCASE = 4
        const val STATE_PURCHASING = 5
        const val STATE_EMPTY_SHOWCASE = 6
        const val STATE_NO_PHOTO = 7
        const val STATE_PROFILE_LOST = 8
        const val STATE_ERROR = 2
        const val STATE_LOADING = 3
        const val SCREEN_LOADING = 10
        const val SCREEN_SHOWCASE = 11
        const val SCREEN_ALREADY_CHARGED = 12
        const val SCREEN_ERROR = 13
    }

    /**
     * Null until applyShowcase runs; updatePresentedShowcase replaces it with a new object instead
     * of mutating it.
     */
    private var _presentedShowcaseData: ShowcaseData? = null

    /**
     * viewState starts at STATE_LOADING, while screenState has no value until one of the goScreen
     * methods is called.
     */
    private val _viewState = MutableLiveData(STATE_LOADING)
    private val _screenState = MutableLiveData<Int>()
    private val _products = MutableLiveData<List<PaymentProduct>>()
    private val _selectedProduct = MutableLiveData<PaymentProduct>()
    private val _purchaseError = EventLiveData<IPurchaseIssue.Type>()
    private val _advancedPaymentAvailable = MutableLiveData<Boolean>()

    override val purchaseCompleted = EventLiveData<Long>()
    override val previousPurchaseCompensated = EventLiveData<Boolean>()
    override val advancedPaymentRequested = EventLiveData<PaymentData.PaymentRequest>()
    private val viewReadyToClose = EventLiveData<Int>()

    /**
     * Returns the same event object as previousPurchaseCompensated, so
     * onPreviousPurchaseCompensated reaches observers of either property.
     */
    override val compensatePurchaseEvent: EventLiveData<Boolean>
        get() = previousPurchaseCompensated
    var isRawShowcase = false
        private set

    override val viewState: LiveData<Int>
        get() = _viewState

    override val screenState: LiveData<Int>
        get() = _screenState

    override val products: LiveData<List<PaymentProduct>>
        get() = _products

    override val purchaseErrorEvent: EventLiveData<IPurchaseIssue.Type>
        get() = _purchaseError

    override val selectedProduct: LiveData<PaymentProduct>
        get() = _selectedProduct

    val advancedPaymentAvailable: LiveData<Boolean>
        get() = _advancedPaymentAvailable

    /**
     * Dispatched with the coins bought once a purchase is done and the screen may close.
     */
    override fun isViewReadyToClose(): EventLiveData<Int> = viewReadyToClose

    val presentedShowcaseData: ShowcaseData?
        get() = _presentedShowcaseData

    /**
     * Returns the backing MutableLiveData itself, through apply, rather than Unit.
     */
    fun goScreenLoading() = _screenState.apply { value = SCREEN_LOADING }

    fun goScreenShowcase() = _screenState.apply { value = SCREEN_SHOWCASE }

    fun goScreenError() = _screenState.apply { value = SCREEN_ERROR }

    fun goScreenAlreadyCharged() = _screenState.apply { value = SCREEN_ALREADY_CHARGED }

    fun goShowcaseLoading() {
        _viewState.value = STATE_LOADING
    }

    fun goShowcasePurchasing() {
        _viewState.value = STATE_PURCHASING
    }

    fun goShowcaseLoadError() {
        _viewState.value = STATE_ERROR
    }

    val nativePaymentIssueNotice: String?
        get() = _presentedShowcaseData?.nativePaymentIssueNotice

    fun applyShowcase(
        products: List<PaymentProduct>,
        productIndex: Int,
        orderId: String,
        serviceId: String,
        advancedPaymentAvailable: Boolean,
        renewable: Boolean,
        isRaw: Boolean,
        nativePayIssueNotice: String?
    ) {

        logd("Apply new showcase. Products: ${products.joinToString()}")

        if (products.isEmpty()) {
            Logger.logException(this, IllegalStateException("Empty products collection"))
        }

        _advancedPaymentAvailable.value = advancedPaymentAvailable
        _products.value = products
        // An index past the end is clamped to the last product: index 5 with 3 products gives
        // min(5, 2) = 2.
        _selectedProduct.value = products[min(productIndex, products.size - 1)]
        this.isRawShowcase = isRaw

        // The amount comes from the product just selected; 0 is used only if that value is null.
        updatePresentedShowcase(orderId, serviceId, _selectedProduct.value?.amount ?: 0,
            renewable, nativePayIssueNotice)
        // The state switches last, so an observer reacting to STATE_SHOWCASE already finds the
        // products and the presented snapshot set.
        goShowcaseExhibit()
    }

    fun goShowcaseExhibit() {
        _viewState.value = STATE_SHOWCASE
    }

    fun selectProduct(product: PaymentProduct) {
        _selectedProduct.value = product
        // Before applyShowcase there is no snapshot, so only the selected product LiveData
        // changes.
        _presentedShowcaseData?.let {
            updatePresentedShowcase(
                it.orderId,
                it.serviceId,
                _selectedProduct.value?.amount ?: 0,
                it.renewable,
                it.nativePaymentIssueNotice
            )
        }
    }

    private fun updatePresentedShowcase(
        orderId: String,
        serviceId: String,
        amount: Int,
        renewable: Boolean,
        nativePaymentIssueNotice: String?
    ) {
        _presentedShowcaseData = PresentedShowcaseData(
            orderId = orderId,
            serviceId = serviceId,
            selectedProductAmount = amount,
            renewable = renewable,
            nativePaymentIssueNotice = nativePaymentIssueNotice
        )
    }

    fun onPurchaseError(issue: IPurchaseIssue.Type) {
        loge("Dispatch purchase error: $issue")
        var noticeType: String? = null

        // For example, CONCURRENT_PURCHASE on a renewable order loads the BILLING_CONCURRENT_VIP
        // notice and then dispatches the issue, a non-renewable one only dispatches it, and
        // MARKET_UNAVAILABLE on a raw showcase returns before anything is dispatched.
        when (issue) {
            IPurchaseIssue.Type.MARKET_UNAVAILABLE -> {
                if (!isRawShowcase) {
                    noticeType = NoticeId.BILLING_PAYMENT_METHODS_NOT_FOUND.id
                } else return
            }
            IPurchaseIssue.Type.CONCURRENT_PURCHASE -> {
                if (presentedShowcaseData?.renewable == true) {
                    noticeType = NoticeId.BILLING_CONCURRENT_VIP.id
                }
            }

            else -> {

            }
        }
        if (noticeType != null) {
            logd("Load notice for error: '$noticeType'")
            // NoticeCallback ignores both response and error, so the outcome of this load does not
            // affect the dispatch below.
            noticeController.loadNoticeData(noticeType, true, NoticeCallback())
        }

        _purchaseError.dispatch(issue)
    }

    fun onPreviousPurchaseCompensated() {
        logd("On Some Charge Purchase compensated. Notify")
        previousPurchaseCompensated.dispatch(true)
    }

    fun goToAdvancedPayment() {
        logd("Go to advanced payment")
        presentedShowcaseData?.let {
            // AdvancedPaymentData copies the values when built, so a later selectProduct does not
            // change a request already dispatched; with no snapshot nothing is dispatched.
            advancedPaymentRequested.dispatch(AdvancedPaymentData(it))
        }
    }

    /**
     * Both log helpers tag their messages with Billing, at debug and error level respectively.
     */
    fun logd(message: String) {
        Logger.debug(this, "Billing", message)
    }

    fun loge(message: String) {
        Logger.error(this, "Billing", message)
    }
}
