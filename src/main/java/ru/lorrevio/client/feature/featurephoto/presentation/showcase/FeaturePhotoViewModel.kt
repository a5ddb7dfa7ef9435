/*
 * Backs a photo showcase purchase screen by holding its page state, the loaded showcase and
 * one-shot events that views observe through the getters. A caller drives the flow by calling the
 * show* methods and applyShowcase. Selections and purchase issues update the stored showcase or
 * emit events. On creation it loads the profile in the background to publish a gender.
 * restoreState must be called with the screen's registry so the no-photo flag survives recreation
 * and the no-photo event is not repeated.
 */
package ru.lorrevio.client.feature.featurephoto.presentation.showcase

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.lorrevio.client.core_module.encounters.EncountersRepository
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.v2.network.api.data.INotice
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v3.domain.controller.NoticeController
import unnamed.BillingViewModelApi
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.BundleArgs
import unnamed.GiftShowcaseItem
import unnamed.MutableLoadingLiveData
import ru.lorrevio.client.v3.ui.showcase.adapter.model.ShowcasePhotoModel as Photo
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.ProfileCallback
import unnamed.SingleLiveEvent
import unnamed.WrappingLiveData
import unnamed.dataOrNull
import unnamed.AppLog
import unnamed.toResult
import androidx.savedstate.SavedStateRegistry

internal class FeaturePhotoViewModel(
    private val noticeController: NoticeController,
    private val encountersRepository: EncountersRepository
) : BaseViewModel(),
    IFeaturePhotoViewModel {

    companion object {
        private const val SAVED_STATE_KEY = "FeaturePhotoViewModel"
        private const val TAG = "Billing"
    }

    /**
     * Copied from the last applyShowcase call; while true, a MARKET_UNAVAILABLE issue is dropped
     * without loading a notice or emitting an event.
     */
    private var isRaw = false
    /**
     * Becomes true the first time the no-photo event fires, and is written to and read from the
     * saved-state bundle under SAVED_STATE_KEY.
     */
    private var noPhotoShown = false

    /**
     * Holds one of the PageState codes and starts at LOADING until a show* method or applyShowcase
     * changes it.
     */
    private val pageState = MutableLoadingLiveData<Int>(PageState.LOADING)
    private val showcaseData = MutableLoadingLiveData<IFeaturePhotoViewModel.Showcase>()
    private val noPhotoEvents = WrappingLiveData()
    /**
     * Stays null unless the profile load in init succeeds.
     */
    private val genderState = MutableLoadingLiveData<Gender>(null)
    private val purchaseIssueEvents = SingleLiveEvent<IFeaturePhotoViewModel.PurchaseIssue>()
    private val paymentEvents = SingleLiveEvent<BillingViewModelApi.Order>()
    private val photoIdEvents = SingleLiveEvent<Long>()
    private val blockedEvents = SingleLiveEvent<Boolean>()
    private val navigationEvents = WrappingLiveData()

    init {
        // If the load fails, dataOrNull yields null, the let block is skipped and genderState
        // keeps its null value.
        viewModelScope.launch {
            encountersRepository.loadProfile()
                .toResult()
                .dataOrNull()
                ?.let { genderState.value = Gender.getGender(it.profile.info.gender) }
        }
    }

    override fun getPageState(): MutableLoadingLiveData<Int> = pageState

    override fun getShowcaseData(): MutableLoadingLiveData<IFeaturePhotoViewModel.Showcase> = showcaseData

    override fun getPurchaseIssueEvents(): SingleLiveEvent<IFeaturePhotoViewModel.PurchaseIssue> =
        purchaseIssueEvents

    override fun getNoPhotoEvents(): WrappingLiveData = noPhotoEvents

    override fun getGenderState(): MutableLoadingLiveData<Gender> = genderState

    override fun getPaymentEvents(): SingleLiveEvent<BillingViewModelApi.Order> = paymentEvents

    override fun getPhotoIdEvents(): SingleLiveEvent<Long> = photoIdEvents

    override fun getBlockedEvents(): SingleLiveEvent<Boolean> = blockedEvents

    override fun getNavigationEvents(): WrappingLiveData = navigationEvents

    override fun restoreState(savedStateRegistry: SavedStateRegistry) {
        // The provider reads noPhotoShown only when the registry saves, so later changes are
        // captured. AndroidX throws if a provider is already registered under this key, so call
        // this once per registry.
        savedStateRegistry.registerSavedStateProvider(
            SAVED_STATE_KEY
        ) { createSaveBundle() }
        // Returns null when nothing was saved, which leaves the flag false.
        savedStateRegistry.consumeRestoredStateForKey(SAVED_STATE_KEY)
            ?.let { noPhotoShown = with(BundleArgs) { it.getPausedByPhotoUploader() } }
    }

    private fun createSaveBundle() = Bundle().apply {
        with(BundleArgs) { setPausedByPhotoUploader(noPhotoShown) }
    }

    override fun isRaw() = isRaw

    /**
     * Returns null until applyShowcase has stored a showcase.
     */
    override fun getSelectedPhotoId() = showcaseData.value?.getSelectedPhotoId()

    override fun getSelectedProduct() = showcaseData.value?.getSelectedProduct()

    fun selectPhoto(id: Long) {
        // The showcase is changed in place, and setting the value again would not notify
        // showcaseData observers, so navigationEvents carries the change. Without a showcase the
        // selection is lost but navigation still fires.
        showcaseData.value?.setSelectedPhotoId(id)
        navigationEvents.call()
    }

    fun selectProduct(product: GiftShowcaseItem) {
        showcaseData.value?.setSelectedProduct(product)
        navigationEvents.call()
    }

    fun showLoadingState() {
        logMessage("Go loading state")
        pageState.value = PageState.LOADING
    }

    fun showLoadError() {
        logMessage("Go showcase load error")
        pageState.value = PageState.ERROR_LOADING
    }

    /**
     * The page state is set on every call, but the no-photo event fires only on the first call,
     * including the first after a restore.
     */
    fun showNoPhotoState() {
        logMessage("Go no photo state")
        pageState.value = PageState.NO_PHOTO
        if (!noPhotoShown) {
            noPhotoShown = true
            noPhotoEvents.call()
        }
    }

    fun showAdvancedPaymentState() {
        logMessage(("Go to advanced payment state"))
        // Does nothing before a showcase exists. The order captures the product selected at this
        // moment.
        showcaseData.value?.let { paymentEvents.value = AdvancedPaymentOrder(it) }
    }

    fun showPurchasingState() {
        logMessage("Go to purchasing state")
        pageState.value = PageState.PURCHASING
    }

    private fun showDisplayState() {
        logMessage("Go showcase display state")
        pageState.value = PageState.SHOWCASE_DISPLAY
    }

    fun applyShowcase(
        photos: List<Photo>,
        products: List<GiftShowcaseItem>,
        selectedPhoto: Photo,
        selectedProduct: GiftShowcaseItem,
        advancedPaymentAvailable: Boolean,
        orderId: String,
        serviceId: String,
        isRaw: Boolean
    ) {
        val photosCount = photos.size
        val productsCount = products.size
        logMessage(
            "Apply showcase with $photosCount photos " +
                    "[#$selectedPhoto], $productsCount [#$selectedProduct] products " +
                    "and advancedPayment: $advancedPaymentAvailable."
        )
        // Only selectedPhoto.id is kept, and the new object replaces any earlier showcase and its
        // selections.
        showcaseData.value = ShowcaseData(
            photos = photos,
            products = products,
            selectedPhotoId = selectedPhoto.id,
            selectedProduct = selectedProduct,
            advancedPaymentAvailable = advancedPaymentAvailable,
            orderId = orderId,
            serviceId = serviceId
        )
        this.isRaw = isRaw
        // This runs after isRaw is updated, so observers reacting to the display state already see
        // the new value.
        showDisplayState()
    }

    fun handlePurchaseIssue(type: IFeaturePhotoViewModel.PurchaseIssue) {
        logMessage("Purchase issue. Blocked=${type.isBlocked}, issue=$type")
        // MARKET_UNAVAILABLE loads the payment-methods notice and then still emits the event
        // unless isRaw is set, in which case nothing is emitted. Every other type only emits.
        if (type == IFeaturePhotoViewModel.PurchaseIssue.MARKET_UNAVAILABLE) {
            when {
                isRaw() -> return
                else -> noticeController.loadNotice(
                    NoticeId.BILLING_PAYMENT_METHODS_NOT_FOUND.id,
                    true,
                    NoticeCallback()
                )
            }
        }
        purchaseIssueEvents.value = type
    }

    fun logMessage(message: String) {
        AppLog.info(TAG, message)
    }

    /**
     * Photos, products and ids are fixed, while the two selections are mutable through the
     * setters.
     */
    private class ShowcaseData(
        override val photos: List<Photo>,
        override val products: List<GiftShowcaseItem>,
        private var selectedPhotoId: Long,
        private var selectedProduct: GiftShowcaseItem,
        private val advancedPaymentAvailable: Boolean,
        override val orderId: String,
        override val serviceId: String
    ) : IFeaturePhotoViewModel.Showcase {
        override fun isAdvancedPaymentAvailable(): Boolean = advancedPaymentAvailable

        override fun getSelectedPhotoId(): Long = selectedPhotoId

        override fun setSelectedPhotoId(newId: Long) {
            selectedPhotoId = newId
        }

        override fun getSelectedProduct(): GiftShowcaseItem = selectedProduct

        override fun setSelectedProduct(newProduct: GiftShowcaseItem) {
            selectedProduct = newProduct
        }
    }

    /**
     * Both outcomes are ignored, so the notice load has no effect on this view model.
     */
    private class NoticeCallback : ProfileCallback<INotice> {
        override fun onSuccess(result: INotice) {}

        override fun onError(processErrorInfo: ProcessErrorInfo?) {}
    }

    private class AdvancedPaymentOrder(showcaseData: IFeaturePhotoViewModel.Showcase) :
        BillingViewModelApi.Order {

        /**
         * These values are read once from the showcase at construction, so changing the selection
         * later does not alter an order that has already been emitted.
         */
        override val amount = showcaseData.getSelectedProduct().amount

        override var renewable = false

        override val orderId = showcaseData.orderId

        override val serviceId = showcaseData.serviceId
    }

    /**
     * These are the integer codes stored in pageState that observers compare against.
     */
    private object PageState {
        const val LOADING = 3

        const val PURCHASING = 5

        const val SHOWCASE_DISPLAY = 4

        const val ERROR_LOADING = 2

        const val NO_PHOTO = 7
    }
}
