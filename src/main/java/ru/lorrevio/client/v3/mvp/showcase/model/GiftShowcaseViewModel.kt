/*
 * Backs the gift showcase screen: it reads the recipient id and event source from an Intent, loads
 * product gifts, tracks the chosen gift, message text and anonymity flag, and sends the chosen
 * gift. extractParams has to run before loadProfile, retry or sendGift, because each of them reads
 * recipientAnketaId, which stays 0 until then. Controller results come back through callback
 * objects that write into LiveData. loadingState moves from LOADING to IDLE or ERROR, and the
 * close event carries whether the purchase went through. loadProfile fills the online and contact
 * flags that sendGift forwards, and they stay false until it succeeds.
 */
package ru.lorrevio.client.v3.mvp.showcase.model

import android.content.Intent

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import ru.lorrevio.client.model.api.IGift
import ru.lorrevio.client.model.api.v5.Profile
import ru.lorrevio.client.model.coubstat.CoubstatEventId
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.model.purchase.ProductGift
import ru.lorrevio.client.util.LogHelper
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import unnamed.StringResultCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.network.api.data.IPurchase
import ru.lorrevio.client.v3.domain.controller.AnalyticsController
import ru.lorrevio.client.v3.domain.controller.GiftsController
import ru.lorrevio.client.v3.domain.controller.ProfileController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import ru.lorrevio.client.v3.ui.showcase.GiftShowcaseActivity

class GiftShowcaseViewModel @Inject constructor(
        private val giftsController: GiftsController,
        private val profileController: ProfileController,
        private val analyticsController: AnalyticsController
) : BaseViewModel(), IGiftShowcaseViewModel {

    companion object {
        /**
         * Log tag shared by every log call in this class.
         */
        val TAG = GiftShowcaseViewModel::class.java.simpleName
    }

    /**
     * LOADING is set before the gifts request, IDLE after a non-empty list arrives, and ERROR
     * after a failure or an empty list.
     */
    enum class LoadingState {LOADING, IDLE, ERROR}

    /**
     * Written by extractParams and used as the target id by loadProfile, retry and sendGift.
     */
    override var recipientAnketaId: Int = 0
    /**
     * Written only by loadProfile; a null profile or a failed load leaves it false.
     */
    override var recipientAnketaIsOnline = false
    override var recipientAnketaIsMyContact = false

    /**
     * Set to the first loaded gift, then replaced by selectGift.
     */
    override val selectedGift: MutableLiveData<IGift> = MutableLiveData()

    override val giftsData: MutableLiveData<List<IGift>> = MutableLiveData()

    /**
     * Fires once extractParams has copied the Intent values into this object.
     */
    override val paramsReady: EventLiveData<Any> = EventLiveData()

    override var eventSource: CoubstatFromEvent = CoubstatFromEvent.default()

    /**
     * Both LiveData fields are created and seeded in init with an empty string and false, so
     * observers get a value before any user input.
     */
    override var giftMessage: MutableLiveData<String>
    var anonim: MutableLiveData<Boolean>

    override val loadingState: MutableLiveData<LoadingState> = MutableLiveData()

    /**
     * Private backing event exposed through isViewReadyToClose; it receives true after a
     * successful purchase and false after an error.
     */
    private val viewReadyToClose: EventLiveData<Boolean> = EventLiveData()

    init {
        giftMessage = MutableLiveData<String>()
        giftMessage.value = ""
        anonim = MutableLiveData<Boolean>()
        anonim.value = false
    }

    fun reloadGifts(profileId: Int) {
        loadGifts(profileId)
    }

    fun loadGifts(profileId: Int) {
        LogHelper.d(TAG, "Load product gifts for profile $profileId")
        // LOADING is set before the request so the view shows progress until one of the callback
        // methods replaces it.
        loadingState.value = LoadingState.LOADING
        giftsController.getGifts(profileId, loadProductGiftsCallback)
    }

    /**
     * Created once as a property, so every loadGifts call reports through this same object.
     */
    val loadProductGiftsCallback = object : Callbacks.GiftsCallback {
        override fun onError(processErrorInfo: ProcessErrorInfo?) {
            loadingState.value = LoadingState.ERROR
        }

        override fun onGiftsLoaded(gifts: List<ProductGift>) {
            // An empty list counts as an error; giftsData and selectedGift keep their earlier
            // values.
            if(gifts.isEmpty()) {
                loadingState.value = LoadingState.ERROR
                LogHelper.e(TAG, "Gifts is empty")
            } else {
                giftsData.value = gifts
                // For a result [a, b, c], selectedGift becomes a, so each reload resets the
                // selection to the first gift.
                selectedGift.value = gifts[0]
                loadingState.value = LoadingState.IDLE
            }
        }
    }

    val sendGiftCallback = object : Callbacks.PurchaseCallback {
        override fun onError(processErrorInfo: ProcessErrorInfo?) {
            LogHelper.d(TAG, "Purchase gift error")
            // The view receives false here and true on success, so it can tell whether to close.
            isViewReadyToClose().dispatch(false)
        }

        override fun onPurchase(purchase: IPurchase) {
            LogHelper.d(TAG, "Purchase gift successful")
            isViewReadyToClose().dispatch(true)
        }
    }

    override fun extractParams(intent: Intent) {
        // The apply block lets the intent accessors declared in IntentOptions resolve on the
        // passed Intent.
        GiftShowcaseActivity.IntentOptions.apply {
            recipientAnketaId = intent.recipientAnketaId
            eventSource = intent.eventSource
            // Dispatched after both fields are assigned, so observers read the values from this
            // Intent.
            paramsReady.dispatch()
        }
    }

    override fun isViewReadyToClose(): EventLiveData<Boolean> {
        return viewReadyToClose
    }

    override fun loadProfile() {
        LogHelper.d(TAG, "Load profile $recipientAnketaId")
        // A null profile sets both flags to false; the error, ignored and blocked callbacks leave
        // them unchanged.
        profileController.loadAnketaProfile(recipientAnketaId, object : Callbacks.AnketaCallback {
            override fun onAnketaLoaded(profile: Profile?) {
                recipientAnketaIsOnline = profile?.isOnline ?: false
                recipientAnketaIsMyContact = profile?.isMyContact ?: false
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {}
            override fun onInIgnored() {}
            override fun onAnketaBlocked() {}
        })
    }

    /**
     * Gifts are reloaded for the recipient id taken from the Intent.
     */
    override fun retry() {reloadGifts(recipientAnketaId)}

    override fun selectGift(gift: IGift) {
        selectedGift.value = gift
    }

    override fun sendGift(selectedGift: IGift) {
        // Only ProductGift instances are sent; any other IGift leads to no request and no close
        // event.
        if(selectedGift is ProductGift)
            giftsController.sendGift(selectedGift, recipientAnketaId,
                    recipientAnketaIsOnline, recipientAnketaIsMyContact, sendGiftCallback)
    }

    override fun sendStatistics() {
        // Reports a GIFTS_SHOWCASE open event with the current eventSource, which is the default
        // until extractParams runs; the result is only logged.
        analyticsController.sendOpenEvent(
                CoubstatEventId.GIFTS_SHOWCASE,
                eventSource,
                object: StringResultCallback {
                    override fun onError(processErrorInfo: ProcessErrorInfo?) {
                        LogHelper.e(TAG, "Failed to send coubstat event")
                    }

                    override fun onSuccess(successMessage: String?) {
                        LogHelper.d(TAG, "Coubstat event successfully sent")
                    }
                })
    }

    override fun setIsAnonim(isAnonimFlag: Boolean) {
        // Writes through isAnonim(), which returns the same anonim LiveData.
        isAnonim().value = isAnonimFlag
    }

    override fun setMessage(message: String) {
        giftMessage.value = message
    }

    override fun isAnonim(): MutableLiveData<Boolean> {
        return anonim
    }
}
