/*
 * Keeps the billing showcase screen state as LiveData: the product list, the selected product, a
 * numeric step and event streams for advanced payment, compensation and purchase issues.
 * applyShowcase fills the products, picks the selected product, stores a ShowcaseData snapshot of
 * the purchase and marks the step done. onProductSelected rebuilds that snapshot with the new
 * product's amount, and goToAdvancedPayment turns the snapshot into an Order event.
 * dispatchPurchaseError maps an issue type to an optional notice id, asks NoticeController to show
 * it, then emits the type. Steps are plain ints: 2 payment, 3 selection (the initial value), 4
 * done, 5 error.
 */
package unnamed

import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import androidx.lifecycle.LiveData
import ru.lorrevio.client.v2.network.api.data.INotice
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v3.domain.controller.NoticeController
import ru.lorrevio.client.v3.mvp.sales.model.IPurchaseIssue
import ru.lorrevio.client.v3.mvp.sales.model.IPurchaseIssue.Type

/**
 * Used to present the billing for Showcase
 */
class BillingShowcaseViewModel(
    private val noticeController: NoticeController
) : BaseViewModel(),
    BillingViewModelApi {
    /**
     * Snapshot of the purchase being prepared; equality, hashing and text output cover all five
     * fields, including the mutable selectedAmount.
     */
    class ShowcaseData(
        override val orderId: String,
        override val serviceId: String,
        override var selectedAmount: Int,
        override val renewable: Boolean,
        override val nativePaymentIssueNotice: String?
    ) : BillingShowcaseData {

        /**
         * Folds the fields with the usual multiplier of 31, so it agrees with equals; a null
         * notice adds 0.
         */
        override fun hashCode(): Int {
            var hash = orderId.hashCode()
            hash = hash * 31 + serviceId.hashCode()
            hash = hash * 31 + selectedAmount.hashCode()
            hash = hash * 31 + renewable.hashCode()
            hash = hash * 31 + (nativePaymentIssueNotice?.hashCode() ?: 0)
            return hash
        }

        override fun equals(other: Any?): Boolean {
            if(this === other) return true
            // A different BillingShowcaseData implementation with the same values is never equal,
            // because only ShowcaseData passes this check.
            if(other !is ShowcaseData) return false
            return orderId == other.orderId &&
                    serviceId == other.serviceId &&
                    selectedAmount == other.selectedAmount &&
                    renewable == other.renewable &&
                    nativePaymentIssueNotice == other.nativePaymentIssueNotice
        }

        /**
         * The output labels the amount as selectedProductAmount, not as the property name.
         */
        override fun toString(): String {
            return "PresentedShowcaseData(" +
                    "orderId=$orderId, " +
                    "serviceId=$serviceId, " +
                    "selectedProductAmount=$selectedAmount, " +
                    "renewable=$renewable, " +
                    "nativePaymentIssueNotice=$nativePaymentIssueNotice)"
        }
    }

    /**
     * Copies the snapshot's values once at construction and widens the amount to Long, so later
     * changes to the snapshot do not alter an order already emitted.
     */
    private class PurchaseParams(data: BillingShowcaseData) : BillingViewModelApi.Order {

        override val orderId: String = data.orderId
        override val serviceId: String = data.serviceId
        override val amount: Long = data.selectedAmount.toLong()
        override val renewable: Boolean = data.renewable
    }

    companion object

    /**
     * Both outcomes are ignored, so a notice that fails to load has no effect beyond the
     * controller's own handling.
     */
    private class NoticeLoadCallback : ProfileCallback<INotice> {
        override fun onSuccess(notice: INotice) {}

        override fun onError(processErrorInfo: ProcessErrorInfo?) {}
    }

    /**
     * Stays null until applyShowcase or setSelectedPurchase runs; until then goToAdvancedPayment
     * does nothing and advancedPaymentNoticeId is null.
     */
    private var selectedPurchase: BillingShowcaseData? = null
    private var isRaw: Boolean = false

    /**
     * Starts at 3, the selection step.
     */
    private val stepStateData = MutableLoadingLiveData<Int>(3)
    private val quantityState = MutableLoadingLiveData<Int>()
    private val productsState = MutableLoadingLiveData<List<ShowcaseViewProduct>>()
    private val selectedProductState = MutableLoadingLiveData<ShowcaseViewProduct>()
    private val purchaseIssueData = WrappingLiveData<IPurchaseIssue.Type>()
    private val compensatedData = WrappingLiveData<Boolean>()
    private val advancedPaymentData = WrappingLiveData<BillingViewModelApi.Order>()
    private val amountEventsLong =
        WrappingLiveData<Long>()
    private val advancedPaymentAvailableData = MutableLoadingLiveData<Boolean>()


    /**
     * Replaces the whole snapshot with a new object instead of mutating the old one.
     */
    public fun setSelectedPurchase(
        orderId: String,
        serviceId: String,
        amount: Int,
        renewable: Boolean,
        nativePaymentIssueNotice: String?
    ) {
        selectedPurchase = ShowcaseData(orderId, serviceId, amount, renewable, nativePaymentIssueNotice)
    }

    override val isRawShowcase: Boolean get() = isRaw

    override val amountEvents: WrappingLiveData<Long> get() = amountEventsLong

    override val stepState: LiveData<Int> get() = stepStateData

    override val purchaseIssueEvents: WrappingLiveData<Type> get() = purchaseIssueData

    override val selectedProduct: LiveData<ShowcaseViewProduct> get() = selectedProductState

    override val advancedPaymentEvents: WrappingLiveData<BillingViewModelApi.Order> get() = advancedPaymentData

    override val compensatedEvents: WrappingLiveData<Boolean> get() = compensatedData

    override val advancedPaymentAvailable: LiveData<Boolean> get() = advancedPaymentAvailableData

    override val products: LiveData<List<ShowcaseViewProduct>> get() = productsState

    /**
     * Every read resets the quantity to 12 before returning it, so a value set earlier is
     * overwritten whenever this property is accessed.
     */
    val amountInput: MutableLoadingLiveData<Int>
        get() {
            quantityState.setData(12)
            return quantityState
        }

    /**
     * An empty list is only reported, and processing continues. The index is clamped with minOf
     * and then read with getOrNull. With 3 products and productIndex 7, minOf gives 2, so the
     * third product is chosen. With an empty list the index becomes -1, getOrNull returns null,
     * and the previously selected product, if any, is kept. A negative productIndex also yields
     * null.
     */
    fun applyShowcase(
        products: List<ShowcaseViewProduct>,
        productIndex: Int,
        orderId: String,
        serviceId: String,
        advancedPaymentAvailable: Boolean,
        renewable: Boolean,
        isRaw: Boolean,
        nativePayIssueNotice: String?
    ) {
        logBilling("Apply new showcase. Products: ${products.joinToString()}")
        if (products.isEmpty()) {
            LogUtils.report(this, IllegalStateException("Empty products collection"))
        }
        advancedPaymentAvailableData.setData(advancedPaymentAvailable)
        productsState.setData(products)
        // Clamp the requested index to the last product
        products.getOrNull(minOf(productIndex, products.size - 1))?.let { selectedProductState.setData(it) }
        this.isRaw = isRaw
        // The amount is read back from the selected product state, so it is 0 only when no product
        // has ever been selected.
        setSelectedPurchase(
            orderId,
            serviceId,
            selectedProductState.getData()?.getAmount() ?: 0,
            renewable,
            nativePayIssueNotice
        )
        // Applying a showcase always ends on the done step, whatever step was set before.
        setStepDone()
    }

    fun setStepDone() {
        stepStateData.setData(4)
    }

    fun setStepPayment() {
        stepStateData.setData(2)
    }

    fun setStepSelection() {
        stepStateData.setData(3)
    }

    fun setStepError() {
        stepStateData.setData(5)
    }

    /**
     * Emits nothing while no purchase snapshot exists.
     */
    fun goToAdvancedPayment() {
        logBilling("Go to advanced payment")
        selectedPurchase?.let { shData ->
            advancedPaymentEvents.setValueSafely(PurchaseParams(shData))
        }
    }

    fun logBilling(message: String) {
        LogUtils.debug(this, "Billing", message)
    }

    fun logBillingError(message: String) {
        LogUtils.error(this, "Billing", message)
    }

    fun onChargePurchaseCompensated() {
        logBilling("On Some Charge Purchase compensated. Notify")
        compensatedEvents.setValueSafely(true)
    }

    /**
     * The product is always stored, but the snapshot is rebuilt only if one already exists;
     * selecting before applyShowcase updates the visible product, not the purchase amount.
     */
    fun onProductSelected(product: ShowcaseViewProduct) {
        selectedProductState.setData(product)

        selectedPurchase?.let { shData ->
            setSelectedPurchase(
                shData.orderId,
                shData.serviceId,
                selectedProductState.getData()?.getAmount() ?: 0,
                shData.renewable,
                shData.nativePaymentIssueNotice
            )
        }
    }

    /**
     * CONCURRENT_PURCHASE shows a notice only for renewable purchases. MARKET_UNAVAILABLE on a raw
     * showcase returns early, with no notice and no event. Every other type shows no notice, but
     * its event is still emitted.
     */
    fun dispatchPurchaseError(type: Type) {
        logBillingError("Dispatch purchase error: $type")

        val noticeId = when (type) {
            IPurchaseIssue.Type.CONCURRENT_PURCHASE -> {
                if (selectedPurchase?.renewable == true) {
                    NoticeId.BILLING_CONCURRENT_VIP.id
                } else {
                    null
                }
            }

            IPurchaseIssue.Type.MARKET_UNAVAILABLE -> {
                if (isRawShowcase) {
                    return
                } else {
                    NoticeId.BILLING_PAYMENT_METHODS_NOT_FOUND.id
                }
            }

            else -> null
        }

        noticeId?.let {
            logBilling("Load notice for error: '$it'")
            noticeController.showPhotoUploadFinished(it, true, NoticeLoadCallback())
        }

        // Emitted after any notice request, for every type that did not return early.
        purchaseIssueData.setValueSafely(type)
    }

    /**
     * Null when no snapshot exists or when the snapshot has no notice.
     */
    override val advancedPaymentNoticeId: String?
        get() = selectedPurchase?.nativePaymentIssueNotice

}
