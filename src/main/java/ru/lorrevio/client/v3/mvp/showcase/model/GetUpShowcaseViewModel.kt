/*
 * Backs a showcase screen for the "get up" product. An availability check runs on construction.
 * Its listener maps the result and warning code into LiveData for view state, place in search,
 * price and disable reason. doPurchase buys the checker's product through the products controller
 * and closes the screen with a bundle that carries the result message. The analytics event source
 * moves through a Bundle via a delegated extension property: saveParams writes it, and
 * extractParams reads it, stores it and sends an open event.
 */
package ru.lorrevio.client.v3.mvp.showcase.model

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.lorrevio.client.model.coubstat.CoubstatEventId
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.util.LogHelper
import ru.lorrevio.client.v2.billing.model.Product
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import unnamed.StringResultCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v3.domain.controller.AnalyticsController
import ru.lorrevio.client.v3.domain.controller.ProductsController
import ru.lorrevio.client.v3.domain.interactors.open_screen.GetUpShowcaseAvailabilityChecker
import ru.lorrevio.client.v3.extension.delegate.bundle.BundleExtra
import ru.lorrevio.client.v3.extension.delegate.bundle.base.Parcelable
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import ru.lorrevio.client.v3.mvp.common.presenter.ScreenAvailabilityChecker

class GetUpShowcaseViewModel @Inject constructor(
    private val availabilityChecker: GetUpShowcaseAvailabilityChecker,
    private val productsController: ProductsController,
    private val analyticsController: AnalyticsController
) : BaseViewModel(), IGetUpShowcaseViewModel {
    /**
     * States used: 0 while loading, 2 when shown (also for warnings 8, 9, 10 and 2), -1 on
     * failure.
     */
    private val viewStateLiveData = MutableLiveData<Int>()
    override val closeEvent = EventLiveData<Bundle>()
    private val placeInSearchLiveData = MutableLiveData<Int>()
    private val getUpPriceLiveData = MutableLiveData<Int>()
    private val disableReasonLiveData = MutableLiveData<String>()
    /**
     * Set to -1 after a clean check, otherwise to the warning code that set it. It stays null
     * until the first such callback, and code 2 or a failure leaves it unchanged.
     */
    private val warningCodeLiveData = MutableLiveData<Int?>()
    /**
     * Starts as the default source; extractParams overwrites it.
     */
    override var eventSource: CoubstatFromEvent = CoubstatFromEvent.CREATOR.default()

    object BundleOptions {

        // A Bundle extension backed by a Parcelable BundleExtra delegate, with the default source
        // passed as its fallback. It is scoped to this object, so it is reachable only inside
        // with(BundleOptions).
        var Bundle.eventSource by BundleExtra.Parcelable(CoubstatFromEvent.CREATOR.default())
    }


    override val viewState: MutableLiveData<Int> get() {
        return viewStateLiveData
    }

    override val placeInSearch: MutableLiveData<Int> get() {
        return placeInSearchLiveData
    }

    override val getUpPrice: MutableLiveData<Int> get() {
        return getUpPriceLiveData
    }

    override val disableReason: MutableLiveData<String> get() {
        return disableReasonLiveData
    }

    override val warningCode: MutableLiveData<Int?> get() {
        return warningCodeLiveData
    }

    // Применяет результат проверки доступности к состоянию экрана
    private fun applyAvailability(success: Boolean) {
        if (success) {
            // The price is product?.coins, so it becomes null when the checker has no product.
            viewStateLiveData.value = 2
            placeInSearchLiveData.value = availabilityChecker.placeInSearch
            val product = availabilityChecker.product
            getUpPriceLiveData.value = product?.coins
        } else {
            viewStateLiveData.value = -1
        }
    }

    /**
     * Each warning code sets its own mix of state and fields, so the LiveData values can mix
     * results from different checks.
     */
    private val checkerListener: ScreenAvailabilityChecker.Listener = object : ScreenAvailabilityChecker.Listener {
        override fun onAvailable() {
            warningCodeLiveData.value = -1
            applyAvailability(true)
        }

        override fun onNotAvailable(warningCode: Int) {
            when (warningCode) {
                // Not enough coins still shows place and price; isInsufficientFunds() later reads
                // this stored 8.
                8 -> {
                    warningCodeLiveData.value = warningCode
                    applyAvailability(true)
                }
                // Codes 9 and 10 show the screen with state 2 but don't refresh place or price,
                // which keep any earlier values.
                9,
                10 -> {
                    LogHelper.d(
                        getLogTag(),
                        "Get up showcase is not available, user is not in search (warning code: $warningCode)"
                    )
                    viewStateLiveData.value = 2
                    warningCodeLiveData.value = warningCode
                }
                // Code 2 shows the screen with the checker's disable reason and leaves warningCode
                // as it was.
                2 -> {
                    viewStateLiveData.value = 2
                    disableReasonLiveData.value = availabilityChecker.disableReason
                }
                else -> applyAvailability(success = false)
            }
        }
    }

    fun getLogTag(): String {
        return GetUpShowcaseViewModel::class.java.simpleName
    }

    /**
     * Starts the availability check at construction, so the screen does not need to call reload()
     * first.
     */
    init {
        reload()
    }

    /**
     * Начинает сбор данных, обновление состояния экрана
     */
    private fun checkAvailability() {
        viewStateLiveData.value = 0
        availabilityChecker.check(checkerListener)
    }

    /**
     * В случае успеха сообщить View об этом, предварительно выбрав дефолтный продукт
     */
    override fun doPurchase() {
        // Does nothing when the checker has no product. Otherwise it shows loading, then either
        // dispatches closeEvent or sets -1.
        availabilityChecker.product?.let { product ->
            viewStateLiveData.value = 0
            productsController.purchaseProductGetUp(product, object : Callbacks.ProductCallback {
                override fun onProductAvailable(product: Product?, result: String?) {
                    // The result string goes under out_bundleKey_message for whoever receives the
                    // close event; the product argument is ignored.
                    closeEvent.dispatch(bundleOf("out_bundleKey_message" to result))
                }

                override fun onFailure(errors: Map<String, String>?) {
                    viewStateLiveData.value = -1
                }

                override fun onError(errorInfo: ProcessErrorInfo?) {
                    viewStateLiveData.value = -1
                }
            })
        }
    }

    override fun extractParams(savedInstanceState: Bundle?) {
        // A missing bundle or missing source falls back to the default. Each call stores the
        // source and sends a new open event.
        val eventSrc = with(BundleOptions) { savedInstanceState?.eventSource }
            ?: CoubstatFromEvent.CREATOR.default()
        eventSource = eventSrc
        sendStatistics(eventSrc)
    }

    override fun reload() {
        checkAvailability()
    }

    override fun isInsufficientFunds(): Boolean {
        // True only when the last stored code is 8; null, -1 or any other code gives false.
        return warningCodeLiveData.value?.let { warningCode ->
            warningCode == 8
        } ?: false
    }

    fun sendStatistics(eventSource: CoubstatFromEvent) {
        // The send result is only logged; a failure does not change the screen state.
        analyticsController.sendOpenEvent(
            CoubstatEventId.GET_UP_SHOWCASE,
            eventSource,
            object : StringResultCallback {
                override fun onSuccess(successMessage: String?) {
                    LogHelper.d(
                        getLogTag(),
                        "Coubstat event (open GetUp showcase from $eventSource) " +
                            "successfully sent"
                    )
                }

                override fun onError(errorInfo: ProcessErrorInfo?) {
                    LogHelper.e(getLogTag(), "Failed to send coubstat event")
                }
            }
        )
    }

    companion object {
        @JvmStatic
        fun saveParams(out: Bundle?, eventSource: CoubstatFromEvent) {
            with(BundleOptions) {
                out?.eventSource = eventSource
            }
        }
    }
}
