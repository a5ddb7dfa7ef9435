/*
 * Sends analytics events of the coubstat kind in two ways. Most public methods build a request
 * through the ApiCalls manager, pair it with a fresh private DataCallback, and run it with
 * executeCall together with the caller's StringResultCallback. The callback classes reach that
 * caller's callback again through resolveCallback. sendCoubstatShowcasePricesEvent instead
 * suspends on api6 and returns a DataResult. Methods whose callback parameter is left out share
 * defaultCallback, which drops every outcome.
 */
package ru.lorrevio.client.v3.domain.controller

import ru.lorrevio.client.core_module.products.showcase.OrderShowcase
import ru.lorrevio.client.model.coubstat.CoubstatClickhouseType
import ru.lorrevio.client.model.coubstat.CoubstatEventId
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.model.coubstat.CoubstatEventType
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.model.coubstat.CoubstatShowcaseType
import ru.lorrevio.client.v2.network.api.data.IApiData
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.CoubstatShowcasePrice
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.CoubstatShowcasePricesEventRequest
import unnamed.AmountProduct
import unnamed.ApiCalls
import unnamed.DataResult as ApiResult
import unnamed.IgnorePolicies
import unnamed.CoinsProduct
import unnamed.DaysProduct
import unnamed.DefaultInstanceHolder
import unnamed.ExtendedSource
import unnamed.GiftProduct
import unnamed.MarkerTemplate
import unnamed.ProcessErrorInfo
import unnamed.ProductShowcaseCallback
import unnamed.ProductShowcaseTariffItem
import unnamed.ShowcasePhotos
import unnamed.Showcase
import unnamed.ShowcaseProductsCallbacks
import unnamed.StringResultCallback
import unnamed.SuperLikeShowcase
import unnamed.TariffOwner
import unnamed.TopUpShowcase
import unnamed.VipProduct
import unnamed.IcuLogger.log
import unnamed.logVerbose

class AnalyticsController @JvmOverloads constructor(
    private val networkManager: ApiCalls,
    private val api6: Api6 = networkManager.api6
) : ApiCallController() {

    /**
     * One shared instance serves as the default callback for sendClickhouseEvent,
     * sendCoubstatEvents and sendOpenEvent. It holds no state, so sharing it across concurrent
     * calls leaves nothing to clear.
     */
    private val defaultCallback = DefaultEventCallback()

    /**
     * The event type is always CoubstatEventType.CLICK. Only eventId and eventSource vary.
     */
    fun sendClickEvent(
        eventId: CoubstatEventId,
        eventSource: CoubstatFromEvent,
        callback: StringResultCallback
    ) {
        logVerbose(TAG, "Send coubstat event")
        executeCall(
            networkManager.sendCoubstatFromEvent(
                CoubstatEventType.CLICK,
                eventId,
                eventSource,
                ClickEventCallback()
            ),
            callback
        )
    }

    /**
     * The clickhouse type takes the slot that the other methods fill with a CoubstatEventType.
     * Otherwise the request and result handling are the same as sendClickEvent.
     */
    fun sendClickhouseEvent(
        eventId: CoubstatEventId,
        eventSource: CoubstatFromEvent,
        eventType: CoubstatClickhouseType,
        callback: StringResultCallback = defaultCallback
    ) {
        logVerbose(TAG, "Send coubstat clickhouse event of '$eventId' with type '$eventType'")
        executeCall(
            networkManager.sendCoubstatFromEvent(
                eventType,
                eventId,
                eventSource,
                ClickhouseEventCallback()
            ),
            callback
        )
    }

    /**
     * No event type is passed here. The entity id goes in that first argument as a decimal string,
     * so entity 42L is sent as "42".
     */
    fun sendEntityEvent(
        eventId: CoubstatEventId,
        eventSource: CoubstatFromEvent,
        entityId: Long,
        callback: StringResultCallback
    ) {
        logVerbose(TAG, "Send coubstat event of '$eventId' with entity #$entityId")
        executeCall(
            networkManager.sendCoubstatFromEvent(
                entityId.toString(),
                eventId,
                eventSource,
                EntityEventCallback()
            ),
            callback
        )
    }

    /**
     * This is the only method that calls sendCoubstatEvent with a CoubstatEventSource, and the
     * only one that logs through log(this, ...) rather than logVerbose with TAG.
     */
    fun sendCoubstatEvents(
        eventId: CoubstatEventId,
        eventSource: CoubstatEventSource,
        eventType: CoubstatEventType,
        callback: StringResultCallback = defaultCallback,
        muteAllNotices: Boolean = false
    ) {
        log(
            this,
            "Send coubstat events: '$eventId': from='$eventSource'; type='$eventType'"
        )
        val muteCallback = MuteNoticesEventCallback()
        if (muteAllNotices) {
            // With muteAllNotices, only the error message gets the ignore policy. The status code
            // keeps its default handling, and the error still reaches callback.onError through
            // deliverError.
            muteCallback.setErrorMessage(IgnorePolicies.ignore())
        }

        executeCall(
            networkManager.sendCoubstatEvent(
                eventType,
                eventId,
                eventSource,
                muteCallback
            ),
            callback
        )
    }

    /**
     * The caller picks the event type, while the other send methods fix it or replace it with the
     * entity id.
     */
    fun sendTypedEvent(
        eventId: CoubstatEventId,
        eventSource: CoubstatFromEvent,
        eventType: CoubstatEventType,
        callback: StringResultCallback
    ) {
        logVerbose(TAG, "Send coubstat event of '$eventId'")
        executeCall(
            networkManager.sendCoubstatFromEvent(
                eventType,
                eventId,
                eventSource,
                TypedEventCallback()
            ),
            callback
        )
    }

    /**
     * The event type is always CoubstatEventType.OPEN.
     */
    fun sendOpenEvent(
        eventId: CoubstatEventId,
        eventSource: CoubstatFromEvent,
        callback: StringResultCallback = defaultCallback,
        muteAllApiErrors: Boolean = false
    ) {
        logVerbose(TAG, "Send coubstat event")
        val muteCallback = MuteApiErrorsEventCallback()
        // Mutes both statusCode and errorMessage, while sendCoubstatEvents mutes only
        // errorMessage.
        if (muteAllApiErrors) {
            muteCallback.statusCode = IgnorePolicies.ignore()
            muteCallback.setErrorMessage(IgnorePolicies.ignore())
        }
        executeCall(
            networkManager.sendCoubstatFromEvent(
                CoubstatEventType.OPEN,
                eventId,
                eventSource,
                muteCallback
            ),
            callback
        )
    }

    /**
     * The showcase kind decides the report type. The products sent depend on categoryId only when
     * the showcase is a Showcase. A success reply is reduced to DefaultInstanceHolder, and the
     * server's data is not kept.
     */
    suspend fun <Product : TariffOwner> sendCoubstatShowcasePricesEvent(
        showcase: OrderShowcase<Product>,
        categoryId: Int? = null,
    ): ApiResult<DefaultInstanceHolder?> {
        // Branches are tried top to bottom, so a showcase that matches several types gets the
        // first matching type. Any other showcase returns an error result without sending a request.
        val coubstatShowcase = when (showcase) {
            is ShowcasePhotos -> CoubstatShowcaseType.SHOWCASE_FEATURED_PHOTO
            is ProductShowcaseTariffItem -> CoubstatShowcaseType.SHOWCASE_MAKE_TOP
            is TopUpShowcase -> CoubstatShowcaseType.SHOWCASE_TOPUP
            is ProductShowcaseCallback -> CoubstatShowcaseType.SHOWCASE_VIP
            is ShowcaseProductsCallbacks -> CoubstatShowcaseType.SHOWCASE_VIP_GIFT
            is Showcase -> CoubstatShowcaseType.SHOWCASE_GIFTS
            is SuperLikeShowcase -> CoubstatShowcaseType.SHOWCASE_SUPERLIKE
            else -> null
        } ?: return ApiResult.ErrorResult(null)

        // This check runs even when an earlier branch above chose a different report type. A
        // Showcase that matched ShowcasePhotos first is still filtered by category here.
        val data = if (showcase is Showcase) {
            if (categoryId != null) {
                // If getGifts returns null for the category, the whole product list is sent rather
                // than an empty one.
                showcase.getGifts(categoryId) ?: showcase.products
            } else {
                showcase.products
            }
        } else {
            showcase.products
        }

        // Each product becomes one price entry, and list order is kept. Branch order matters for
        // the amount: a product that is both a VipProduct and a DaysProduct takes the VipProduct
        // branch. A product matching no listed type reports 0. For example, a CoinsProduct with
        // 100 coins and a tariff price of 2.5 in "USD" becomes CoubstatShowcasePrice(100, 2.5,
        // "USD").
        val products = data.map {
            val amount = when (it) {
                is AmountProduct -> it.amount
                is CoinsProduct -> it.coins
                is VipProduct -> it.days
                is DaysProduct -> it.days
                is MarkerTemplate,
                is ExtendedSource,
                is GiftProduct -> 1
                else -> 0
            }
            // A product with no tariff or no payment still produces an entry, with price 0.0 and
            // an empty currency name, so the entry count always equals the product count.
            CoubstatShowcasePrice(
                amount,
                it.tariff?.payment?.price ?: 0.0,
                it.tariff?.payment?.currencyName ?: ""
            )
        }

        val request = CoubstatShowcasePricesEventRequest(
            coubstatShowcase.value,
            products
        )

        // The error result is returned as the same object, so callers see api6's own error
        // information unchanged.
        return when (val result = api6.sendCoubstatShowcasePricesEvent(request)) {
            is ApiResult.SuccessResult -> ApiResult.SuccessResult(DefaultInstanceHolder)
            is ApiResult.ErrorResult -> result
        }
    }

    /**
     * Both methods return Unit, so results of calls made without an explicit callback are dropped
     * silently.
     */
    private class DefaultEventCallback : StringResultCallback {
        override fun onSuccess(successMessage: String) = Unit
        override fun onError(processErrorInfo: ProcessErrorInfo?) = Unit
    }

    /**
     * Both a response with data and an empty response report onSuccess with an empty string, so
     * callers cannot tell them apart. Errors pass ProcessErrorInfo through unchanged.
     */
    private inner class ClickEventCallback :
        DataCallback<IApiData, StringResultCallback>() {
        override fun deliverResponse(
            responseData: IApiData,
            callback: StringResultCallback,
        ) {
            callback.onSuccess("")
        }

        override fun onEmptyResponse(callback: StringResultCallback) {
            callback.onSuccess("")
        }

        override fun deliverError(
            processErrorInfo: ProcessErrorInfo,
            callback: StringResultCallback,
        ) {
            callback.onError(processErrorInfo)
        }

        /**
         * This getter calls resolveCallback on every read and is not cached, unlike the lazy
         * lookup in AccountQlCallback. A null result means the base class skips delivery.
         */
        override val callback: StringResultCallback? get() =
            resolveCallback(this) as StringResultCallback?
    }

    /**
     * Same delivery as ClickEventCallback. A separate class gives each event kind its own callback
     * type for resolveCallback to match.
     */
    private inner class ClickhouseEventCallback :
        DataCallback<IApiData, StringResultCallback>() {
        override fun deliverResponse(
            responseData: IApiData,
            callback: StringResultCallback,
        ) {
            callback.onSuccess("")
        }

        override fun onEmptyResponse(callback: StringResultCallback) {
            callback.onSuccess("")
        }

        override fun deliverError(
            processErrorInfo: ProcessErrorInfo,
            callback: StringResultCallback,
        ) {
            callback.onError(processErrorInfo)
        }

        override val callback: StringResultCallback? get() =
            resolveCallback(this) as StringResultCallback?
    }

    /**
     * Same delivery as ClickEventCallback. The entity id is used only in the request, and the
     * reply does not carry it back.
     */
    private inner class EntityEventCallback :
        DataCallback<IApiData, StringResultCallback>() {
        override fun deliverResponse(
            responseData: IApiData,
            callback: StringResultCallback,
        ) {
            callback.onSuccess("")
        }

        override fun onEmptyResponse(callback: StringResultCallback) {
            callback.onSuccess("")
        }

        override fun deliverError(
            processErrorInfo: ProcessErrorInfo,
            callback: StringResultCallback,
        ) {
            callback.onError(processErrorInfo)
        }

        override val callback: StringResultCallback? get() =
            resolveCallback(this) as StringResultCallback?
    }

    /**
     * The setter calls in sendOpenEvent act on the base DataCallback. This class changes no
     * delivery method itself.
     */
    private inner class MuteApiErrorsEventCallback :
        DataCallback<IApiData, StringResultCallback>() {
        override fun deliverResponse(
            responseData: IApiData,
            callback: StringResultCallback,
        ) {
            callback.onSuccess("")
        }

        override fun onEmptyResponse(callback: StringResultCallback) {
            callback.onSuccess("")
        }

        override fun deliverError(
            processErrorInfo: ProcessErrorInfo,
            callback: StringResultCallback,
        ) {
            callback.onError(processErrorInfo)
        }

        override val callback: StringResultCallback? get() =
            resolveCallback(this) as StringResultCallback?
    }

    /**
     * Same delivery as the other callbacks. Muting comes only from the error message policy that
     * sendCoubstatEvents may set before the call runs.
     */
    private inner class MuteNoticesEventCallback :
        DataCallback<IApiData, StringResultCallback>() {
        override fun deliverResponse(
            responseData: IApiData,
            callback: StringResultCallback,
        ) {
            callback.onSuccess("")
        }

        override fun onEmptyResponse(callback: StringResultCallback) {
            callback.onSuccess("")
        }

        override fun deliverError(
            processErrorInfo: ProcessErrorInfo,
            callback: StringResultCallback,
        ) {
            callback.onError(processErrorInfo)
        }

        override val callback: StringResultCallback? get() =
            resolveCallback(this) as StringResultCallback?
    }

    /**
     * Same delivery as ClickEventCallback, used only by sendTypedEvent.
     */
    private inner class TypedEventCallback :
        DataCallback<IApiData, StringResultCallback>() {
        override fun deliverResponse(
            responseData: IApiData,
            callback: StringResultCallback,
        ) {
            callback.onSuccess("")
        }

        override fun onEmptyResponse(callback: StringResultCallback) {
            callback.onSuccess("")
        }

        override fun deliverError(
            processErrorInfo: ProcessErrorInfo,
            callback: StringResultCallback,
        ) {
            callback.onError(processErrorInfo)
        }

        override val callback: StringResultCallback? get() =
            resolveCallback(this) as StringResultCallback?
    }

    private companion object {
        /**
         * This resolves to "AnalyticsController" and is the log tag for every logVerbose call in
         * this class.
         */
        private val TAG = AnalyticsController::class.java.simpleName
    }
}
