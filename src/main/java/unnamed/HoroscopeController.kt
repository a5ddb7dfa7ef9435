/*
 * Issues horoscope promo, order and statistics calls through ApiCalls and routes each outcome to a
 * caller-supplied callback. Each public load or send method builds a fresh inner request object
 * and passes it to the matching ApiCalls method. It then hands the resulting call and the callback
 * to the inherited executeCall. On first use, the request object finds its callback through
 * lookupCallback and keeps that result. A successful order also posts a "proceed_order" stat event
 * before it reports the order URL.
 */
package unnamed

import java.util.Date
import ru.lorrevio.client.feature.astrostar.data.remote.dto.HoroscopeCompatiblePromoDto
import ru.lorrevio.client.feature.astrostar.data.remote.dto.HoroscopeOrderDto
import ru.lorrevio.client.feature.astrostar.data.remote.dto.HoroscopePersonalPromoDto
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6
import ru.lorrevio.client.v3.domain.controller.ApiCallController

class HoroscopeController(
     private val networkManager: ApiCalls,
     private val sessionSettingsGateway: SessionSettingsGateway
) : ApiCallController() {

    companion object {
         /**
          * TAG is the controller's own class name.
          */
         val TAG: String = HoroscopeController::class.java.simpleName
        
         /**
          * Bitwise OR of the base controller's DEFAULT_FLAGS and the ApiCalls request flags.
          */
         val FLAGS: Int = DEFAULT_FLAGS or ApiCalls.REQUEST_FLAGS
    }

    /**
     * Each of these factories returns a new request object on every call, so a cached callback
     * lookup never carries over from one call to the next.
     */
    fun compatiblePromoRequest(): BaseApiRequest<HoroscopeCompatiblePromoDto> {
        return CompatiblePromoRequest()
    }

    fun orderRequest(): BaseApiRequest<HoroscopeOrderDto> {
        return OrderRequest()
    }

    fun personalPromoRequest(): BaseApiRequest<HoroscopePersonalPromoDto> {
        return PersonalPromoRequest()
    }

    fun orderByEmailRequest(): BaseApiRequest<HoroscopeOrderDto> {
        return OrderByEmailRequest()
    }

    fun responseRequest(): BaseApiRequest<RetrofitResponseApi6> {
        return ResponseRequest()
    }

    /**
     * The request object goes into the ApiCalls method and the callback goes separately into
     * executeCall; the request later finds that callback through lookupCallback.
     */
    fun loadCompatiblePromo(userId: Long, callback: CompatiblePromoCallback) {
        val u = compatiblePromoRequest()
        executeCall(networkManager.getAstrostarCompatibilityPromo(userId, u), callback)
    }

    fun loadPersonalPromo(callback: PersonalPromoCallback) {
        val u = personalPromoRequest()
        executeCall(networkManager.getAstrostarPersonalPromo(u), callback)
    }

    /**
     * Orders the compatibility horoscope for userId; OrderRequest's success path also posts a stat
     * event through sendPromoEvent.
     */
    fun loadOrder(userId: Long, email: String, name: String, birthDate: Date, callback: OrderCallback) {
        val u = orderRequest()
        executeCall(networkManager.orderCompatibilityHoroscope(userId, email, name, birthDate, u), callback)
    }

    /**
     * Calls orderPersonalHoroscope without a user id; on success, OrderByEmailRequest posts its
     * stat through sendOrderEvent instead.
     */
    fun loadOrderByEmail(email: String, name: String, birthDate: Date, callback: OrderCallback) {
        val u = orderByEmailRequest()
        executeCall(networkManager.orderPersonalHoroscope(email, name, birthDate, u), callback)
    }

    /**
     * sendPromoEvent posts to the compatibility stat endpoint and sendOrderEvent to the personal
     * horoscope one; both report back through ResponseRequest.
     */
    fun sendPromoEvent(event: String, callback: ProfileCallback<RetrofitResponseApi6>) {
        val u = responseRequest()
        executeCall(networkManager.postCompatibilityStatHit(event, u), callback)
    }

    fun sendOrderEvent(event: String, callback: ProfileCallback<RetrofitResponseApi6>) {
        val u = responseRequest()
        executeCall(networkManager.postPersonalHoroscopeStat(event, u), callback)
    }

    /**
     * Reports errors and promo content to a CompatiblePromoCallback. If lookupCallback yields
     * nothing or a different type, both outcomes are dropped without logging.
     */
    internal inner class CompatiblePromoRequest : ErrorHandlingCallback<HoroscopeCompatiblePromoDto>() {

        /**
         * The lookup runs only once per request object, and a null result is cached too, so a
         * callback that appears after the first access is never seen.
         */
        private val callback: Lazy<CompatiblePromoCallback?> = lazy {
            this@HoroscopeController.lookupCallback(this) as? CompatiblePromoCallback
        }

        override fun handleErrorInfo(processErrorInfo: ProcessErrorInfo) {
            // When isErrorResolvable() is true, the method returns before logging or notifying
            // anything.
            if (isErrorResolvable()) {
                return
            }
            val zg = getCallback()
            if (zg != null) {
                val s = TAG
                AppLog.d(s, "Get horoscope error")
                zg.onError(processErrorInfo)
            }
        }

        fun getCallback(): CompatiblePromoCallback? {
            return callback.value
        }

        override fun onSuccess(responseData: HoroscopeCompatiblePromoDto?) {
            val xg = getCallback()
            if (xg != null) {
                // A null response passes three nulls, so the callback must handle a missing
                // recipient, target and preview text.
                xg.onCompatiblePromo(responseData?.recipient, responseData?.target, responseData?.previewText)
            }
        }
    }


    internal inner class OrderRequest : ErrorHandlingCallback<HoroscopeOrderDto>() {

        private val callback: Lazy<OrderCallback?> = lazy {
            this@HoroscopeController.lookupCallback(this) as? OrderCallback
        }

        override fun handleErrorInfo(processErrorInfo: ProcessErrorInfo) {
            if (isErrorResolvable()) {
                return
            }
            val zg = getCallback()
            if (zg != null) {
                val s = TAG
                AppLog.d(s, "Get horoscope error")
                zg.onError(processErrorInfo)
            }
        }

        fun getCallback(): OrderCallback? {
            return callback.value
        }

        override fun onSuccess(responseData: HoroscopeOrderDto?) {
            // The stat hit's callback ignores both of its outcomes, so a failed stat post never
            // affects the order URL delivery that follows.
            sendPromoEvent("proceed_order", object : ProfileCallback<RetrofitResponseApi6> {
                override fun onResponse(resp: RetrofitResponseApi6?) {
                }

                override fun onError(processErrorInfo: ProcessErrorInfo) {
                }
            })
            val nh = getCallback()
            if (nh != null) {
                // A null response yields a null URL rather than an error.
                nh.onOrderUrl(responseData?.url)
            }
        }
    }


    internal inner class PersonalPromoRequest : ErrorHandlingCallback<HoroscopePersonalPromoDto>() {

        private val callback: Lazy<PersonalPromoCallback?> = lazy {
            this@HoroscopeController.lookupCallback(this) as? PersonalPromoCallback
        }

        override fun handleErrorInfo(processErrorInfo: ProcessErrorInfo) {
            if (isErrorResolvable()) {
                return
            }
            val zg = getCallback()
            if (zg != null) {
                val s = TAG
                AppLog.d(s, "Get horoscope error")
                zg.onError(processErrorInfo)
            }
        }

        fun getCallback(): PersonalPromoCallback? {
            return callback.value
        }

        override fun onSuccess(responseData: HoroscopePersonalPromoDto?) {
            val qh = getCallback()
            if (qh != null) {
                // Unlike the compatible promo, this forwards only the recipient and the preview
                // text.
                qh.onPersonalPromo(responseData?.recipient, responseData?.previewText)
            }
        }
    }


    /**
     * Behaves like OrderRequest, except that success posts its stat through sendOrderEvent, the
     * personal horoscope stat endpoint.
     */
    internal inner class OrderByEmailRequest : ErrorHandlingCallback<HoroscopeOrderDto>() {

        private val callback: Lazy<OrderCallback?> = lazy {
            this@HoroscopeController.lookupCallback(this) as? OrderCallback
        }

        override fun handleErrorInfo(processErrorInfo: ProcessErrorInfo) {
            if (isErrorResolvable()) {
                return
            }
            val zg = getCallback()
            if (zg != null) {
                val s = TAG
                AppLog.d(s, "Get horoscope error")
                zg.onError(processErrorInfo)
            }
        }

        fun getCallback(): OrderCallback? {
            return callback.value
        }

        override fun onSuccess(responseData: HoroscopeOrderDto?) {
            sendOrderEvent("proceed_order", object : ProfileCallback<RetrofitResponseApi6> {
                override fun onResponse(resp: RetrofitResponseApi6?) {
                }

                override fun onError(processErrorInfo: ProcessErrorInfo) {
                }
            })
            val nh = getCallback()
            if (nh != null) {
                nh.onOrderUrl(responseData?.url)
            }
        }
    }


    internal inner class ResponseRequest : ErrorHandlingCallback<RetrofitResponseApi6>() {

        /**
         * Because of erasure, the cast cannot check the type argument at runtime, so any
         * ProfileCallback passes it; the suppression covers this.
         */
        @Suppress("UNCHECKED_CAST")
        private val callback: Lazy<ProfileCallback<RetrofitResponseApi6>?> = lazy {
            this@HoroscopeController.lookupCallback(this) as? ProfileCallback<RetrofitResponseApi6>
        }

        override fun handleErrorInfo(processErrorInfo: ProcessErrorInfo) {
            if (isErrorResolvable()) {
                return
            }
            val zg = getCallback()
            if (zg != null) {
                val s = TAG
                AppLog.d(s, "Get horoscope error")
                zg.onError(processErrorInfo)
            }
        }

        fun getCallback(): ProfileCallback<RetrofitResponseApi6>? {
            return callback.value
        }

        /**
         * Shared by both stat events, so nothing here tells a promo stat apart from an order stat.
         */
        override fun onSuccess(responseData: RetrofitResponseApi6?) {
            val lh = getCallback()
            if (lh != null) {
                lh.onResponse(responseData)
            }
        }
    }
}
