/*
 * Holds the photoline dialog's state as LiveData for the views to observe. The public fields are
 * typed as read-only LiveData, and only this class writes to them, by casting back to
 * MutableLiveData. applyShowcase stores each showcase but fills the selected photo and the message
 * only while they are still empty. Purchase failures put the screen back to SHOWCASE and then
 * dispatch the issue as an event.
 */
package ru.lorrevio.client.v3.mvp.photoline.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import ru.lorrevio.client.v3.mvp.photoline.model.IPhotolineViewModel.PurchaseIssue
import ru.lorrevio.client.v3.mvp.photoline.model.IPhotolineViewModel.ViewState
import unnamed.FeaturedPhotoProduct
import unnamed.PaymentProduct
import unnamed.PhotolineShowcase

/**
 * State of the photoline dialog, driven by PhotolinePresenter: the screen state, the applied
 * showcase, the chosen photo, product and message, and the purchase's outcome.
 */
class PhotolineViewModel @Inject constructor() : BaseViewModel(), IPhotolineViewModel {

    /**
     * Set by each applyShowcase call and reported by isRawShowcase. It stays false until a
     * showcase arrives.
     */
    private var rawShowcase = false

    /**
     * Starts as LOADING, so observers see the loading state before any setState call.
     */
    val viewState: LiveData<ViewState> = MutableLiveData(ViewState.LOADING)
    val showcase: LiveData<PhotolineShowcase> = MutableLiveData()
    /**
     * These event fields are fed through dispatch rather than by assigning a held value.
     */
    val purchaseIssue = EventLiveData<PurchaseIssue>()
    val advancedPaymentRequested = EventLiveData<Unit>()

    override val selectedPhoto: LiveData<Long> = MutableLiveData()
    override val selectedProduct: LiveData<PaymentProduct> = MutableLiveData()
    override val photolineMessage: LiveData<String> = MutableLiveData()
    override val purchaseCompleted = EventLiveData<Long>()
    override val previousPurchaseCompensated = EventLiveData<Boolean>()

    override fun setState(state: ViewState) {
        (viewState as MutableLiveData).value = state
    }

    /**
     * Keeps the showcase; the suggested photo and the last greeting become the choice when none
     * was made yet.
     */
    override fun applyShowcase(showcase: PhotolineShowcase, isRaw: Boolean) {
        rawShowcase = isRaw
        (this.showcase as MutableLiveData).value = showcase
        // Only an empty choice is filled. For example, after the user picks photo 7, a later
        // showcase suggesting photo 3 still leaves 7 selected.
        if (selectedPhoto.value == null) {
            (selectedPhoto as MutableLiveData).value = showcase.suggested
        }
        // The last greeting becomes the default text only once; a message already typed or set
        // survives new showcases.
        if (photolineMessage.value == null) {
            (photolineMessage as MutableLiveData).value = showcase.lastGreeting
        }
    }

    override fun isRawShowcase(): Boolean = rawShowcase

    /**
     * Products are matched by amount alone. A PaymentProduct of amount 299 maps to the first
     * showcase product with amount 299. The result is null when no showcase was applied yet or
     * when no amount matches.
     */
    override fun findProduct(product: PaymentProduct): FeaturedPhotoProduct? =
        showcase.value?.products?.firstOrNull { it.amount == product.amount }

    override fun onProductSelected(product: PaymentProduct) {
        (selectedProduct as MutableLiveData).value = product
    }

    override fun onPhotoSelected(photoId: Long) {
        (selectedPhoto as MutableLiveData).value = photoId
    }

    override fun setPhotolineMessage(message: String) {
        (photolineMessage as MutableLiveData).value = message
    }

    override fun onPurchaseError(issue: PurchaseIssue) {
        // The state is restored before the issue is dispatched, so issue observers already find
        // the showcase screen in place.
        setState(ViewState.SHOWCASE)
        purchaseIssue.dispatch(issue)
    }

    override fun goAdvanced() {
        advancedPaymentRequested.dispatch()
    }
}
