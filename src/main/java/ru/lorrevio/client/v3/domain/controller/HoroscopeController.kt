/*
 * Requests horoscope promos, horoscope orders and the horoscope availability flag through the
 * network manager, and routes each reply to the caller's callback. Every public method asks the
 * network manager for a call, passing a listener built in this class, then hands the call and the
 * caller's callback to bindAndExecute. Each listener gets that callback from unbindCallback(this)
 * the first time it needs it and keeps it in a lazy property. If the callback has the wrong type,
 * the safe cast gives null and the reply is dropped. Order listeners also post a "proceed_order"
 * tracking event on success, and the availability check saves its result in session settings.
 */
package ru.lorrevio.client.v3.domain.controller

import java.util.Date

import ru.lorrevio.client.v2.network.api.retrofit.response.v6.AvailabitlityAllowResponse
import ru.lorrevio.client.feature.astrostar.data.remote.dto.HoroscopeCompatiblePromoDto as HoroscopeCompatiblePromoResponse
import ru.lorrevio.client.feature.astrostar.data.remote.dto.HoroscopeOrderDto as HoroscopeOrderResponse
import ru.lorrevio.client.feature.astrostar.data.remote.dto.HoroscopePersonalPromoDto as HoroscopePersonalPromoResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiSuccessCallback as ApiCallback
import ru.lorrevio.client.v2.network.ApiResponseCallback as ApiListener
import unnamed.CompatibilityHoroscopeCallback
import unnamed.DataCallback
import unnamed.Logger
import unnamed.NetworkManager
import unnamed.OrderCallback
import unnamed.PersonalHoroscopeCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.SessionSettingsGateway

/**
 * The session settings gateway is written only by updateHoroscopeAvailable. The network manager
 * supplies every call this class runs.
 */
class HoroscopeController(private val networkManager: NetworkManager,
                          private val sessionSettingsGateway: SessionSettingsGateway) : BaseController() {

    fun requestCompatibilityHoroscope(userId: Int, callback: CompatibilityHoroscopeCallback) {
        // userId is widened to Long for the network manager. A fresh listener is made per request,
        // so each request resolves its own stored callback.
        var call = networkManager.getPromoHoroscopeCompatibility(userId.toLong(), createCompatibilityHoroscopeListener())
        // The callback given here is what the listener later expects to get from
        // unbindCallback(this) as a CompatibilityHoroscopeCallback. Any other type is cast to null
        // and both success and error are silently skipped.
        bindAndExecute(call, callback)
    }

    fun requestPersonalHoroscope(callback: PersonalHoroscopeCallback) {
        var call = networkManager.getPromoHoroscopePersona(createHoroscopeListener())
        bindAndExecute(call, callback)
    }

    fun requestCompatibilityHoroscopeOrder(userId: Int,
                                           email: String,
                                           name: String,
                                           birthDate: Date,
                                           callback: OrderCallback) {
        // The reply goes to the compatibility order listener, which passes back only the order URL
        // and fires a tracking event.
        var call = networkManager.postCompatibilityHoroscopeOrder(userId.toLong(),
                email,
                name,
                birthDate,
                createCompatibilityHoroscopeOrderListener())
        bindAndExecute(call, callback)
    }

    fun requestPersonalHoroscopeOrder(email: String,
                                      name: String,
                                      birthDate: Date,
                                      callback: OrderCallback) {
        var call = networkManager.postPersonalHoroscopeOrder(email,
                name,
                birthDate,
                createPersonalHoroscopeOrderListener())
        bindAndExecute(call, callback)
    }

    /**
     * Called only from the compatibility order listener, with "proceed_order". It shares its
     * listener factory with trackPersonalOrder; only the network endpoint differs.
     */
    private fun trackCompatibilityOrder(eventType: String, callback: DataCallback<RetrofitResponseApi6>) {
        val call = networkManager.postCompatibilityHoroscopeEvent(eventType, createstatHitOrderPersonalHoroscopeListener())
        bindAndExecute(call, callback)
    }

    private fun trackPersonalOrder(eventType: String, callback: DataCallback<RetrofitResponseApi6>) {
        val call = networkManager.postPersonalHoroscopeEvent(eventType, createstatHitOrderPersonalHoroscopeListener())
        bindAndExecute(call, callback)
    }

    /**
     * The caller's callback gets no data, only success or error. The result itself is stored in
     * session settings for other code to read.
     */
    fun updateHoroscopeAvailable(callback: ApiCallback) {
        val apiCallback = object: ResponseListener<AvailabitlityAllowResponse>() {
            override fun onError(processErrorInfo: ProcessErrorInfo) {
                // A cancelled request skips logging, the availability reset and the callback.
                // onSuccess has no such check.
                if (isCancelled()) return
                val callback = storedCallback
                if (null != callback) {
                    Logger.error(TAG, "Get horoscope availability error")
                    // Any error marks the feature unavailable before the caller hears of it, so a
                    // failed check never leaves a stale true behind.
                    sessionSettingsGateway.setHoroscopeAvailability(false)
                    callback.onError(processErrorInfo)
                }
            }

            override fun onSuccess(responseData: AvailabitlityAllowResponse?) {
                val callback = storedCallback
                if (null != callback) {
                    // Example: a null response body stores false, as does a null isAvailable; only
                    // an explicit true stores true.
                    sessionSettingsGateway.setHoroscopeAvailability(responseData?.isAvailable ?: false)
                    callback.onSuccess()
                }
            }

            // lazy runs unbindCallback(this) at most once per listener, so onError and onSuccess
            // both read the same resolved callback.
            private val storedCallback: ApiCallback? by lazy {
                unbindCallback(this) as? ApiCallback
            }

        }
        val call = networkManager.isHoroscopeAvailable(apiCallback)
        bindAndExecute(call, callback)
    }

    private fun createHoroscopeListener(): ApiListener<HoroscopePersonalPromoResponse> {
        return object: ResponseListener<HoroscopePersonalPromoResponse>() {
            override fun onError(processErrorInfo: ProcessErrorInfo) {
                if (isCancelled()) return
                val callback = storedCallback
                if (null != callback) {
                    Logger.error(TAG, "Get horoscope error")
                    callback.onError(processErrorInfo)
                }
            }

            override fun onSuccess(responseData: HoroscopePersonalPromoResponse?) {
                val callback = storedCallback
                if (null != callback) {
                    // With a null response body, both recipient and previewText arrive as null, so
                    // the callback must accept nulls.
                    callback.onPersonalHoroscopeLoaded(responseData?.recipient, responseData?.previewText)
                }
            }

            private val storedCallback: PersonalHoroscopeCallback? by lazy {
                unbindCallback(this) as? PersonalHoroscopeCallback
            }
        }
    }

    private fun createCompatibilityHoroscopeListener(): ApiListener<HoroscopeCompatiblePromoResponse> {
        return object: ResponseListener<HoroscopeCompatiblePromoResponse>() {
            override fun onError(processErrorInfo: ProcessErrorInfo) {
                if (isCancelled()) return
                val callback = storedCallback
                if (null != callback) {
                    Logger.error(TAG, "Get horoscope error")
                    callback.onError(processErrorInfo)
                }
            }

            override fun onSuccess(responseData: HoroscopeCompatiblePromoResponse?) {
                val callback = storedCallback
                if (null != callback) {
                    // recipient, target and previewText are all null when the response body is
                    // null.
                    callback.onCompatibilityHoroscopeLoaded(responseData?.recipient,
                            responseData?.target,
                            responseData?.previewText)
                }
            }

            private val storedCallback: CompatibilityHoroscopeCallback? by lazy {
                unbindCallback(this) as? CompatibilityHoroscopeCallback
            }
        }
    }

    private fun createCompatibilityHoroscopeOrderListener(): ApiListener<HoroscopeOrderResponse> {
        return object: ResponseListener<HoroscopeOrderResponse>() {
            override fun onError(processErrorInfo: ProcessErrorInfo) {
                if (isCancelled()) return
                val callback = storedCallback
                if (null != callback) {
                    Logger.error(TAG, "Get horoscope error")
                    callback.onError(processErrorInfo)
                }
            }

            override fun onSuccess(responseData: HoroscopeOrderResponse?) {
                // The tracking event is sent before the URL is delivered. Its callback does
                // nothing, so a tracking failure never reaches the caller or blocks the order
                // result.
                trackCompatibilityOrder("proceed_order", object : DataCallback<RetrofitResponseApi6> {
                    override fun onSuccess(resp: RetrofitResponseApi6?) {
                    }

                    override fun onError(processErrorInfo: ProcessErrorInfo?) {
                    }
                })
                val callback = storedCallback
                if (null != callback) {
                    // url is null when the response body is null. The caller gets onOrderUrlLoaded
                    // rather than onError in that case.
                    callback.onOrderUrlLoaded(responseData?.url)
                }
            }

            private val storedCallback: OrderCallback? by lazy {
                unbindCallback(this) as? OrderCallback
            }
        }
    }

    private fun createPersonalHoroscopeOrderListener(): ApiListener<HoroscopeOrderResponse> {
        return object: ResponseListener<HoroscopeOrderResponse>() {
            override fun onError(processErrorInfo: ProcessErrorInfo) {
                if (isCancelled()) return
                val callback = storedCallback
                if (null != callback) {
                    Logger.error(TAG, "Get horoscope error")
                    callback.onError(processErrorInfo)
                }
            }

            override fun onSuccess(responseData: HoroscopeOrderResponse?) {
                // Same pattern as the compatibility order: the personal tracking event is fired
                // with a no-op callback, then the URL is handed on.
                trackPersonalOrder("proceed_order", object : DataCallback<RetrofitResponseApi6> {
                    override fun onSuccess(resp: RetrofitResponseApi6?) {
                    }

                    override fun onError(processErrorInfo: ProcessErrorInfo?) {
                    }
                })
                val callback = storedCallback
                if (null != callback) {
                    // A null body again yields a null URL through the success path.
                    callback.onOrderUrlLoaded(responseData?.url)
                }
            }

            private val storedCallback: OrderCallback? by lazy {
                unbindCallback(this) as? OrderCallback
            }
        }
    }

    /**
     * Serves both tracking helpers. It forwards the raw RetrofitResponseApi6 to the bound
     * DataCallback and logs errors under the shared message.
     */
    private fun createstatHitOrderPersonalHoroscopeListener(): ApiListener<RetrofitResponseApi6> {
        return object: ResponseListener<RetrofitResponseApi6>() {

            override fun onError(processErrorInfo: ProcessErrorInfo) {
                if (isCancelled()) return
                val callback = storedCallback
                if (null != callback) {
                    Logger.error(TAG, "Get horoscope error")
                    callback.onError(processErrorInfo)
                }
            }

            override fun onSuccess(responseData: RetrofitResponseApi6?) {
                val callback = storedCallback
                if (null != callback) {
                    callback.onSuccess(responseData)
                }
            }

            private val storedCallback: DataCallback<RetrofitResponseApi6>? by lazy {
                // Because of generic type erasure, as? checks only that the object is a
                // DataCallback, not its type argument.
                unbindCallback(this) as? DataCallback<RetrofitResponseApi6>
            }

        }
    }

    companion object {
        /**
         * Log tag shared by every listener's error message.
         */
        private val TAG = HoroscopeController::class.java.simpleName
    }

}
