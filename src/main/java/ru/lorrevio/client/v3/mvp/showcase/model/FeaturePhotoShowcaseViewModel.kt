/*
 * Runs a featured-photo showcase screen. reload() sets the view state to loading and starts the
 * availability checker. The checker's listener copies the checker's photos and products into
 * LiveData, or marks the screen as failed. Warning code 8 still shows the data but clears
 * hasEnoughCoins. Purchases go through the photo controller and report success as a one-shot
 * event. Open-screen analytics are sent on their own, and their result is only logged.
 */
package ru.lorrevio.client.v3.mvp.showcase.model

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.lorrevio.client.model.coubstat.CoubstatEventId
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.util.LogHelper
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import unnamed.StringResultCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.network.api.data.IFeaturedPhotosPurchase
import ru.lorrevio.client.v2.view.feature.FeaturedPhotoPurchase
import ru.lorrevio.client.v3.domain.controller.AnalyticsController
import ru.lorrevio.client.v3.domain.controller.FeaturePhotoController
import ru.lorrevio.client.v3.domain.interactors.open_screen.FeaturedPhotosShowcaseAvailabilityChecker
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import ru.lorrevio.client.v3.mvp.common.presenter.ScreenAvailabilityChecker
import ru.lorrevio.client.v3.support.mvp.model.BaseSupportV2ViewModel
import ru.lorrevio.client.v3.ui.showcase.adapter.model.FeaturedPhotosModel
import ru.lorrevio.client.v3.ui.showcase.adapter.model.ShowcasePhotoModel

class FeaturePhotoShowcaseViewModel @Inject constructor(
    private val availabilityChecker: FeaturedPhotosShowcaseAvailabilityChecker,
    private val photoController: FeaturePhotoController,
    private val analyticsController: AnalyticsController
) : BaseSupportV2ViewModel() {

    private val photosLiveData = MutableLiveData<List<ShowcasePhotoModel>>()
    private val productsLiveData = MutableLiveData<List<FeaturedPhotosModel>>()
    /**
     * Screen state: 0 while loading, 1 when data is shown, -1 after a load or purchase failure; no
     * other values are set here.
     */
    private val viewStateLiveData = MutableLiveData<Int>()
    private val purchaseCompleteEvent = EventLiveData<Any>()
    private val viewReadyToCloseEvent = EventLiveData<Bundle>()

    var selectedPhotoId: Long? = null
    var selectedProduct: FeaturedPhotosModel? = null
    /**
     * Only warning 8 sets this to false. A check that reports the showcase available sets it back
     * to true.
     */
    var hasEnoughCoins: Boolean = true

    /**
     * Observers get read-only LiveData, and only this class writes the values.
     */
    val photosData: LiveData<List<ShowcasePhotoModel>>
        get() = photosLiveData
    val productsData: LiveData<List<FeaturedPhotosModel>>
        get() = productsLiveData
    val viewState: LiveData<Int>
        get() = viewStateLiveData
    val isPurchaseComplete: EventLiveData<Any>
        get() = purchaseCompleteEvent
    val isViewReadyToClose: EventLiveData<Bundle>
        get() = viewReadyToCloseEvent


    // Применяет результат проверки доступности к состоянию экрана
    private fun applyAvailability(success: Boolean) {
        // The data comes from the checker's own properties, because the listener callbacks carry
        // no payload beyond a warning code.
        if(success) {
            photosLiveData.value = availabilityChecker.photosData
            productsLiveData.value = availabilityChecker.productsData
            viewStateLiveData.value = 1
        } else {
            viewStateLiveData.value = -1
        }
    }

    /**
     * Passed to check() on every reload; its two callbacks are the only place where hasEnoughCoins
     * changes.
     */
    private val checkerListener: ScreenAvailabilityChecker.Listener = object : ScreenAvailabilityChecker.Listener {
        override fun onAvailable() {
            LogHelper.d(getLogTag(), "Photoline showcase available")
            hasEnoughCoins = true
            applyAvailability(true)
        }

        override fun onNotAvailable(warningCode: Int) {
            // 8 - недостаточно монет
            if(warningCode == 8) {
                LogHelper.d(getLogTag(), "Not enough coins")
                hasEnoughCoins = false
                applyAvailability(true)
            } else {
                LogHelper.d(getLogTag(), "Photoline showcase failed to load")
                applyAvailability(false)
            }
        }
    }

    fun getLogTag(): String {
        return FeaturePhotoShowcaseViewModel::class.java.simpleName
    }

    /**
     * Purchase featured photo
     *
     * @param featuredPhotoPurchase модель покупки фотографии
     */
    fun purchaseFeaturedPhotos(featuredPhotoPurchase: FeaturedPhotoPurchase, priceCoins: Int) {
        // Success fires isPurchaseComplete once, and an error sets state -1. Unlike reload(),
        // nothing sets state 0 before the call.
        photoController.purchaseFeaturedPhotos(featuredPhotoPurchase, priceCoins, object : Callbacks.ObjectCallback<IFeaturedPhotosPurchase> {
            override fun onError(errorInfo: ProcessErrorInfo?) {
                viewStateLiveData.value = -1
            }

            override fun onObjectReceived(purchase: IFeaturedPhotosPurchase) {
                isPurchaseComplete.dispatch()
            }
        })
    }

    /**
     * Начинает сбор данных, обновление состояния экрана
     */
    fun reload() {
        LogHelper.d(getLogTag(), "Reload data")
        // State 0 is set before check(), so a listener that answers at once still overwrites it
        // with 1 or -1 afterwards.
        viewStateLiveData.value = 0
        availabilityChecker.check(checkerListener)
    }

    fun sendStatistics(eventSource: CoubstatFromEvent) {
        // The send result is only logged; a failure does not change the screen state.
        analyticsController.sendOpenEvent(
            CoubstatEventId.FEATURED_PHOTOS_SHOWCASE,
            eventSource,
            object : StringResultCallback {
                override fun onSuccess(successMessage: String?) {
                    LogHelper.d(
                        getLogTag(),
                        "Coubstat event (open FeaturedPhotos showcase from $eventSource) " +
                            "successfully sent"
                    )
                }

                override fun onError(errorInfo: ProcessErrorInfo?) {
                    LogHelper.e(getLogTag(), "Failed to send coubstat event")
                }
            }
        )
    }
}
