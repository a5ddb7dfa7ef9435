/*
 * reload sets the state to 0 and hands the availability check one listener. When the showcase is
 * available, the listener copies the photos and products from the checker and sets 1; when it is
 * not, it sets -1. publishPhoto also sets 0 and then calls the photoline controller. Success and
 * an order already placed both set 1 and fire the completion event, while a forbidden publication
 * or an error sets -1. The selection properties hold the screen's choices, and publishPhoto takes
 * its values as arguments instead of reading them.
 */
package ru.lorrevio.client.v3.mvp.showcase.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.lorrevio.client.util.LogHelper
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway
import ru.lorrevio.client.v3.domain.controller.AnalyticsController
import ru.lorrevio.client.v3.domain.controller.PhotolineController
import ru.lorrevio.client.v3.domain.interactors.open_screen.PhotolineShowcaseAvailabilityChecker
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import ru.lorrevio.client.v3.mvp.common.presenter.ScreenAvailabilityChecker
import ru.lorrevio.client.v3.support.mvp.model.BaseSupportV2ViewModel
import ru.lorrevio.client.v3.ui.showcase.adapter.model.ShowcasePhotoModel
import ru.lorrevio.client.v3.ui.showcase.adapter.model.ShowcaseProductModel

/**
 * Fills the photoline showcase from the availability checker's results (the user's photos and the
 * view packs) and publishes the chosen photo with its greeting through the photoline controller.
 */
class PhotolineShowcaseViewModel @Inject constructor(
    private val availabilityChecker: PhotolineShowcaseAvailabilityChecker,
    private val photolineController: PhotolineController,
    private val analyticsController: AnalyticsController,
    private val accountGateway: IAccountGateway
) : BaseSupportV2ViewModel() {

    private val photosLiveData = MutableLiveData<List<ShowcasePhotoModel>>()
    private val productsLiveData = MutableLiveData<List<ShowcaseProductModel>>()
    /**
     * Screen state codes, as the featured photos showcase's: 0 while loading or publishing,
     * 1 when data is shown, -1 after a failed check or publication.
     */
    private val viewStateLiveData = MutableLiveData<Int>()
    /**
     * The event carries a fresh Any that only signals completion.
     */
    private val publishCompleteEvent = EventLiveData<Any>()

    /**
     * The screen's current choices kept in the model; nothing in this class reads them.
     */
    var selectedPhotoId: Long? = null
    var selectedProduct: ShowcaseProductModel? = null
    var greetingText: String = ""

    val photosData: LiveData<List<ShowcasePhotoModel>>
        get() = photosLiveData
    val productsData: LiveData<List<ShowcaseProductModel>>
        get() = productsLiveData
    val viewState: LiveData<Int>
        get() = viewStateLiveData
    val isPublishComplete: EventLiveData<Any>
        get() = publishCompleteEvent

    /**
     * The same listener instance is reused on every reload.
     */
    private val checkerListener: ScreenAvailabilityChecker.Listener = object : ScreenAvailabilityChecker.Listener {
        override fun onAvailable() {
            LogHelper.d(getLogTag(), "Photoline showcase available")
            // The lists are read from the checker only after it reports availability, so they stay
            // empty until a reload has succeeded.
            photosLiveData.value = availabilityChecker.getPhotosData()
            productsLiveData.value = availabilityChecker.getProductsData()
            viewStateLiveData.value = 1
        }

        // The warning code is only logged; the screen gets nothing but -1.
        override fun onNotAvailable(warningCode: Int) {
            LogHelper.d(getLogTag(), "Photoline showcase failed to load: $warningCode")
            viewStateLiveData.value = -1
        }
    }

    fun getLogTag(): String {
        return PhotolineShowcaseViewModel::class.java.simpleName
    }

    /**
     * Начинает сбор данных, обновление состояния экрана
     */
    fun reload() {
        LogHelper.d(getLogTag(), "Reload data")
        viewStateLiveData.value = 0
        // The checker reports back through checkerListener, which sets the final state.
        availabilityChecker.check(checkerListener)
    }

    /**
     * Publishes the photo in the photoline for the given number of views at the given cost.
     */
    fun publishPhoto(photoId: Long, amount: Int, text: String, cost: Int) {
        // The photo, view count, greeting text and cost go to the controller exactly as passed in.
        viewStateLiveData.value = 0
        photolineController.publishPhoto(photoId, amount, text, cost, object : Callbacks.PlacePhotolineOrder {
            override fun onSuccess() {
                LogHelper.d(getLogTag(), "Photo $photoId published")
                viewStateLiveData.value = 1
                publishCompleteEvent.dispatch(Any())
            }

            // An order that was already placed is treated like a success: the state shows data and
            // the completion event fires.
            override fun orderAlreadyPlaced() {
                viewStateLiveData.value = 1
                publishCompleteEvent.dispatch(Any())
            }

            // A forbidden publication is handled like an error: the state becomes -1 and no
            // completion event fires.
            override fun onPublishForbidden() {
                viewStateLiveData.value = -1
            }

            override fun onError(errorInfo: ProcessErrorInfo?) {
                viewStateLiveData.value = -1
            }
        })
    }
}
