/*
 * Holds the gift showcase screen as observable LiveData and turns user actions into one-shot
 * events for the view. Choosing a category refreshes the gift rows through the mapped items stream
 * and records the order and service ids in presentedData. Choosing a product updates
 * selectedProduct and, once that record exists, its stored amount. presentedData is shared state
 * read by goToAdvancedState and getPresentedData, so both yield nothing until selectCategory has
 * run. Purchase outcomes return through onPurchaseFinished and onPurchaseIssue, which emit the
 * final amount or the issue to observers.
 */
package ru.lorrevio.client.v3.mvp.gifts.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import ru.lorrevio.client.v2.network.api.data.INotice
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v3.domain.controller.NoticeController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.gifts.model.IGiftsShowcaseViewModel.PresentedData
import ru.lorrevio.client.v3.mvp.gifts.model.IGiftsShowcaseViewModel.PurchaseIssue
import ru.lorrevio.client.v3.mvp.gifts.model.IGiftsShowcaseViewModel.ViewState
import unnamed.BillingViewModelApi
import unnamed.CategoryItem
import unnamed.CategoryItemImpl
import unnamed.ProfileCallback
import unnamed.GiftRow
import unnamed.GiftShowcaseItem
import unnamed.ListFactory
import unnamed.LiveDataUtils
import unnamed.Logger
import unnamed.MutableLoadingLiveData
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.SingleLiveEvent
import unnamed.updateValue

class GiftsShowcaseViewModel(private val noticeController: NoticeController) : BaseViewModel(), IGiftsShowcaseViewModel {
    override val viewState = MutableLoadingLiveData<ViewState>(ViewState.LOADING)
    override val categories = MutableLoadingLiveData<List<CategoryItem>>()
    override val selectedCategory = MutableLoadingLiveData<CategoryItem?>()
    override val sheetVisibility = SingleLiveEvent<Boolean>()
    /**
     * Recomputed on each category change; a null category or one that is not a CategoryItemImpl
     * yields an empty list.
     */
    override val items: LiveData<List<GiftRow>> = selectedCategory.map {
        (it as? CategoryItemImpl)?.toItems() ?: ListFactory.emptyList()
    }

    override val selectedProduct = MutableLoadingLiveData<GiftShowcaseItem>()
    override val purchaseIssueEvent = SingleLiveEvent<PurchaseIssue>()
    override val message = MutableLoadingLiveData<String>()
    override fun showMessage(message: String) {
        LiveDataUtils.updateValue(this.message, message)
    }

    override val isAnonymous = MutableLoadingLiveData<Boolean>()
    override val advancedPaymentRequest = SingleLiveEvent<Boolean>()
    override val purchaseRequest = SingleLiveEvent<BillingViewModelApi.Order>()
    override val finishedOrderAmount = SingleLiveEvent<Long>()
    /**
     * When true, onPurchaseIssue drops a MARKET_UNAVAILABLE issue entirely: no notice is loaded
     * and no event is emitted.
     */
    private var isRaw: Boolean = false
    override fun setRaw(isRaw: Boolean) {
        this.isRaw = isRaw
    }

    override fun isRawMode(): Boolean = isRaw

    override val advancedPaymentDialog = SingleLiveEvent<Boolean>()
    override fun onPurchaseIssue(type: PurchaseIssue) {
        logBilling("Purchase issue. Blocked=${type.isBlocked}, issue=$type")
        if (type == PurchaseIssue.MARKET_UNAVAILABLE) {
            // In raw mode the issue is neither shown as a notice nor forwarded
            if (isRawMode()) return
            noticeController.loadNoticeData(
                    NoticeId.BILLING_PAYMENT_METHODS_NOT_FOUND.id,
                    true,
                    PurchaseNoticeCallback()
            )
        }
        // Reached for every issue except MARKET_UNAVAILABLE in raw mode, so observers see blocked
        // and non-blocked issues alike.
        purchaseIssueEvent.dispatch(type)
    }

    override fun getPresentedData(): PresentedData? {
        // Writes the current product amount into the stored record before returning it, for
        // example 0 when no product is selected; returns null until selectCategory has run.
        return presentedData?.apply { amount = selectedProduct.value?.amount ?: 0 }
    }

    class PurchaseNoticeCallback : ProfileCallback<INotice>{
        override fun onResponse(data: INotice) {

        }

        override fun onError(errorInfo: ProcessErrorInfo?) {

        }

    }


    override fun setCategories(categories: List<CategoryItem>) {
        this.categories.updateValue(categories)
    }

    /**
     * Pedestal groups come first as Multiple rows, then one Single row per gift; two pedestal
     * categories and three gifts give five rows.
     */
    private fun CategoryItemImpl.toItems(): List<GiftRow> {
        val retVal = mutableListOf<GiftRow>()
        pedestalCategories?.let {
            retVal.addAll(
                    it.map { category ->
                        GiftRow.Multiple(category.name, category.gifts)
                    }
            )
        }
        retVal.addAll(gifts.map { gift ->
            GiftRow.Single(gift)
        })
        return retVal
    }

    override fun selectProduct(product: GiftShowcaseItem) {
        logBilling("Product $product selected")
        selectedProduct.updateValue(product)
        // Rebuilds the record with the new amount only if a category was already chosen; otherwise
        // only selectedProduct changes.
        presentedData?.also { data ->
            saveShowcase(
                data.orderId,
                data.serviceId,
                product.amount,
                data.isAdvancedPaymentAvailable
            )
        }
    }

    override fun goToAdvancedState() {
        logBilling("Go to advanced state")
        // Nothing is dispatched while presentedData is still null.
        presentedData?.also {
            purchaseRequest.dispatch(GiftPurchaseRequest(it))
        }
    }

    override fun setSheetVisible(isShown: Boolean) {
        sheetVisibility.dispatch(isShown)
    }

    override fun selectCategory(category: CategoryItem, orderId: String, serviceId: String, advancedPayment: Boolean) {
        logBilling("Category ${category.name} selected. AdvancedPaymentAvailable: $advancedPayment")
        selectedCategory.updateValue(category)
        // Carries over the amount of the product already selected, or 0 if none, so switching
        // category does not lose it.
        saveShowcase(orderId, serviceId, selectedProduct.value?.amount ?: 0, advancedPayment)
    }

    private var presentedData: PresentedShowcaseData? = null

    override fun onPurchaseFinished(success: Boolean) {
        logBilling("On purchase finished, success=$success")

        // A failed purchase, or a success with no selected product, reports 0.
        val amount = if (success) selectedProduct.value?.amount?.toLong() ?: 0L else 0L
        finishedOrderAmount.dispatch(amount)
    }

    private fun logBilling(message: String) {
        Logger.debug(this, "Billing", message)
    }

    /**
     * amount is a var so getPresentedData can overwrite it in place on the shared instance.
     */
    data class PresentedShowcaseData(
            val orderId: String,
            val serviceId: String,
            var amount: Int,
            override val isAdvancedPaymentAvailable: Boolean
    ) : PresentedData {

        override fun toString(): String {
            return "PresentedShowcaseData(orderId=$orderId, serviceId=$serviceId, selectedProductAmount=$amount, advancedPaymentAvailable=$isAdvancedPaymentAvailable)"
        }
    }

    override fun setIsAnonymous(isAnonymous: Boolean) {
        LiveDataUtils.updateValue(this.isAnonymous, isAnonymous)
    }

    override fun setViewState(state: ViewState) {
        this.viewState.updateValue(state)
    }

    /**
     * Replaces the record with a new instance on every call instead of mutating the old one.
     */
    private fun saveShowcase(orderId: String, serviceId: String, amount: Int, advancedPayment: Boolean, ) {
        presentedData = PresentedShowcaseData(orderId, serviceId, amount, advancedPayment)
    }

    /**
     * Copies the record's values at construction, so later amount changes to presentedData do not
     * reach an order already dispatched; amount is widened to Long and renewable is always false.
     */
    class GiftPurchaseRequest(presented: PresentedShowcaseData) : BillingViewModelApi.Order {
        override val renewable = false
        override val orderId: String = presented.orderId
        override val serviceId = presented.serviceId
        override val amount: Long = presented.amount.toLong()
    }

    /**
     * Emits only the advanced-payment flag, not an order; purchaseRequest is fed solely by
     * goToAdvancedState.
     */
    override fun dispatchPurchase(advancedPayment: Boolean) {
        logBilling("Dispatch purchase request")
        advancedPaymentRequest.dispatch(advancedPayment)
    }

}
