/*
 * Sells paid services: it loads each service's showcase together with its tariffs, places orders
 * for those services, requests payments, and maps server errors to specific methods of the
 * caller's listener. Nearly every public method builds a call on networkCallsManager with a
 * private inner callback. It then passes that call to executeCall together with the caller's
 * listener, and each inner callback gets the listener through resolveCallback. Showcase loads take
 * two calls in a fixed order. The showcase callback first stores the showcase in a Ref.ObjectRef
 * that it shares with a tariffs callback, then starts the tariffs request; the TariffsCallback
 * subclass fills that showcase and delivers it. Only checkShowcaseAvailability and
 * requestAlternativePayments call api6 directly as suspend functions instead of going through this
 * path.
 */
package ru.lorrevio.client.v3.domain.controller.sales

import kotlin.jvm.internal.Ref
import ru.lorrevio.client.core_module.products.payment.IPaymentForm
import ru.lorrevio.client.feature.featurephoto.data.remote.dto.FeaturedPhotosServiceShowcaseDto
import ru.lorrevio.client.feature.maketop.data.remote.dto.MakeTopProduct
import ru.lorrevio.client.feature.maketop.data.remote.dto.MakeTopShowcaseDto
import ru.lorrevio.client.feature.superlike.data.remote.dto.SuperLikeProduct
import ru.lorrevio.client.feature.superlike.data.remote.dto.SuperLikeShowcaseDto
import ru.lorrevio.client.v2.network.api.data.IApiData
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.sales.PaymentRequestParams
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.sales.PaymentV2Request
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.PaymentForm
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.PaymentResult
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.PaymentTypeList
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.ServiceTariffsResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.gift.GiftsServiceShowcase
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.topup.TopupServiceShowcase
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.vip.VipPresentShowcase
import ru.lorrevio.client.v3.domain.controller.ApiCallController

import unnamed.ApiCalls
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager
import unnamed.AppLog
import unnamed.AppScopes
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ControllerCallback as ErrorCallback
import unnamed.ExtendedSource
import unnamed.FeaturedPhotoPlaceCallback
import unnamed.FeaturedPhotoProduct
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ObjectCallback as LoadCallback
import unnamed.MakeTopPlaceCallback
import unnamed.OrderPlaceCallback
import unnamed.PaymentTypesResult
import unnamed.PaymentV2Callback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.ProductShowcaseTariffItem
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiSuccessCallback as ResultCallback
import unnamed.ShowcaseLoadCallback
import unnamed.ShowcasePhotos
import unnamed.ShowcaseProductsCallbacks
import unnamed.SuperLikeLoadCallback
import unnamed.SuperLikePayload
import unnamed.SuperLikePlaceCallback
import unnamed.SuperLikeShowcaseItem
import unnamed.TopupPlaceCallback
import unnamed.TopupShowcaseItem
import unnamed.VipPresentPlaceCallback
import unnamed.VipSubscriptionLoadCallback
import unnamed.VipSubscriptionPlaceCallback
import unnamed.VipSubscriptionShowcase
import unnamed.checkResult
import unnamed.logDebug
import unnamed.logDebugGroup
import unnamed.logVerboseGroup
import kotlinx.coroutines.launch
import ru.lorrevio.client.v2.network.api.error.ApiError
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.photoline.PhotolineServiceShowcase
import unnamed.PhotolineOrderCallback
import unnamed.PhotolineShowcase
import unnamed.PhotolineShowcaseCallback

/**
 * Takes three collaborators: the network calls manager that builds callback-driven requests, the
 * Api6 client used directly for the two suspend requests, and the app scopes whose scope runs
 * requestAlternativePayments in a coroutine.
 */
class ServiceSalesController(
    private val networkCallsManager: MambaNetworkCallsManager,
    private val api6: Api6,
    private val scopes: AppScopes
) : ApiCallController() {

    companion object {
        private val FLAGS = DEFAULT_FLAGS or AppScopes.SCOPES_FLAGS or ApiCalls.ZERO
    }

    /**
     * The private constructor limits the cases to the nested objects, each carrying a fixed key
     * string; GooglePlay is the only case declared here.
     */
    sealed class BillingSource private constructor(val key: String) {
        object GooglePlay : BillingSource("GooglePlay")
    }

    /**
     * Each key is the service name sent to api6.checkShowcaseAvailability; for example
     * ShowcaseType.Gifts sends "gifts" and ShowcaseType.MakeTop sends "maketop".
     */
    sealed class ShowcaseType private constructor(val key: String) {
        object FeaturedPhotos : ShowcaseType("featured-photos")
        object Gifts : ShowcaseType("gifts")
        object MakeTop : ShowcaseType("maketop")
    }

    /**
     * Group name for every verbose and debug message of this class, and the bracketed prefix
     * inside logTag.
     */
    private val billingTag: String get() = "Billing"

    /**
     * Evaluates to "[Billing] ServiceSalesController" and serves only as the tag passed to
     * AppLog.logException; ordinary messages go to the billingTag group instead.
     */
    private val logTag: String
        get() = "[${billingTag}] " + ServiceSalesController::class.java.simpleName

    /**
     * Suspends on a single api6 request carrying the showcase key and a null second argument, and
     * returns true exactly when checkResult reports success, otherwise false.
     */
    suspend fun checkShowcaseAvailability(service: ShowcaseType): Boolean {
        val result = api6.checkShowcaseAvailability(service.key, null)
        if (checkResult(result, true).isSuccess.not())
            return false
        return true
    }

    /**
     * Loads the featured photo showcase in two requests: first the showcase, then the tariffs for
     * its serviceId and orderId. Both inner callbacks share showcaseRef, so the tariffs callback
     * must be built with the same reference the showcase callback writes to. The listener ends up
     * with either onObjectReceived carrying the filled showcase or onError.
     */
    fun getFeaturedPhotoShowcase(caller: SalesCaller?, callback: LoadCallback<ShowcasePhotos>) {
        logInfo("Get featured photo showcase...")
        // Starts empty; FeaturedPhotoShowcaseCallback sets element before it starts the tariffs
        // request, which lets FeaturedPhotoTariffsCallback read the showcase when the tariffs
        // arrive.
        val showcaseRef = Ref.ObjectRef<FeaturedPhotosServiceShowcaseDto?>()
        val tariffsCallback = FeaturedPhotoTariffsCallback(showcaseRef)
        val call =
            networkCallsManager.getFeaturedPhotosShowcase(
                caller,
                FeaturedPhotoShowcaseCallback(showcaseRef, tariffsCallback)
            )
        // Hands the showcase call and the caller's listener to executeCall; the same listener is
        // passed again when the showcase callback starts the tariffs call.
        executeCall(call, callback)
    }

    /**
     * Same two-step load as the featured photo showcase, but for the gifts of the user userId.
     * Besides onLoaded and onError, the listener can receive onUnavailable for the three error
     * codes handled in GiftsShowcaseCallback.
     */
    fun getGiftsShowcase(userId: Long, caller: SalesCaller?, callback: ShowcaseLoadCallback) {
        logInfo("Get gifts photo showcase...")
        val showcaseRef = Ref.ObjectRef<GiftsServiceShowcase?>()
        val tariffsCallback = GiftsTariffsCallback(showcaseRef)
        val call =
            networkCallsManager.getGiftsShowcase(
                userId,
                caller,
                GiftsShowcaseCallback(showcaseRef, tariffsCallback)
            )
        executeCall(call, callback)
    }

    /**
     * Two-step load whose tariffs step keeps only the first tariff and builds a MakeTopProduct
     * from it before delivering the showcase.
     */
    fun getMakeTopShowcase(
        caller: SalesCaller?,
        callback: LoadCallback<ProductShowcaseTariffItem>
    ) {
        logInfo("Get MakeTop showcase...")
        val showcaseRef = Ref.ObjectRef<MakeTopShowcaseDto?>()
        val tariffsCallback = MakeTopTariffsCallback(showcaseRef)
        val call =
            networkCallsManager.getMakeTopShowcase(
                caller,
                MakeTopShowcaseCallback(showcaseRef, tariffsCallback)
            )
        executeCall(call, callback)
    }

    /**
     * Single request with no tariffs step: PaymentFormCallback passes the received PaymentForm
     * straight to the listener as an IPaymentForm.
     */
    fun getPaymentForm(
        paymentType: String,
        orderId: String,
        callback: LoadCallback<IPaymentForm>
    ) {
        logInfo("Get payment form for order #$orderId with payment type '$paymentType'")
        val call = networkCallsManager.getPaymentForm(
            paymentType,
            orderId,
            PaymentFormCallback()
        )
        executeCall(call, callback)
    }

    /**
     * Single request; PaymentTypesCallback forwards the PaymentTypeList unchanged as the
     * PaymentTypesResult for the order.
     */
    fun getPaymentTypes(orderId: String, callback: LoadCallback<PaymentTypesResult>) {
        logInfo("Get payments list for order #$orderId...")
        val call = networkCallsManager.getPaymentTypes(orderId, PaymentTypesCallback())
        executeCall(call, callback)
    }

    /**
     * Two-step load for the user userId. As with MakeTop, the tariffs step reduces the showcase to
     * its first tariff and wraps that tariff in a SuperLikeProduct.
     */
    fun getSuperLikeShowcase(
        caller: SalesCaller?,
        userId: Long,
        callback: SuperLikeLoadCallback
    ) {
        logInfo("Get Super like showcase...")
        val showcaseRef = Ref.ObjectRef<SuperLikeShowcaseDto?>()
        val tariffsCallback = SuperLikeTariffsCallback(showcaseRef)
        val call =
            networkCallsManager.getSuperLikeShowcase(
                caller,
                userId,
                SuperLikeShowcaseCallback(showcaseRef, tariffsCallback)
            )
        executeCall(call, callback)
    }

    /**
     * Two-step load whose tariffs step delivers the showcase without checking its tariffs again,
     * so the listener gets any showcase whose tariffs response passed the base non-empty check.
     */
    fun getTopupShowcase(caller: SalesCaller?, callback: LoadCallback<TopupShowcaseItem>) {
        logInfo("Get topup showcase....")
        val showcaseRef = Ref.ObjectRef<TopupServiceShowcase?>()
        val tariffsCallback = TopupTariffsCallback(showcaseRef)
        val call =
            networkCallsManager.getTopupServiceShowcase(
                caller,
                TopupShowcaseCallback(showcaseRef, tariffsCallback)
            )
        executeCall(call, callback)
    }

    /**
     * Two-step load of the VIP present showcase for the user userId, delivered through
     * onObjectReceived once the showcase holds at least one tariff.
     */
    fun getVipPresentShowcase(
        userId: Long,
        caller: SalesCaller?,
        callback: LoadCallback<ShowcaseProductsCallbacks>
    ) {
        logInfo("Get vip present ...")
        val showcaseRef = Ref.ObjectRef<VipPresentShowcase?>()
        val tariffsCallback = VipPresentTariffsCallback(showcaseRef)
        val call = networkCallsManager.getVipPresentShowcase(
            userId,
            caller,
            VipPresentShowcaseCallback(showcaseRef, tariffsCallback)
        )
        executeCall(call, callback)
    }

    /**
     * Unlike the other showcase loads, caller is non-null here. The tariffs step delivers through
     * onLoaded, and one error code handled in VipSubscriptionShowcaseCallback becomes
     * onNotAvailable instead of onError.
     */
    fun getVipSubscriptionShowcase(
        caller: SalesCaller,
        callback: VipSubscriptionLoadCallback
    ) {
        logInfo("Get vip subscription showcase...")
        val showcaseCallbackActual = Ref.ObjectRef<VipSubscriptionShowcase?>()
        val tariffsCallback = VipSubscriptionTariffsCallback(showcaseCallbackActual)
        val call = networkCallsManager.getVipSubscriptionShowcase(
            caller,
            VipSubscriptionShowcaseCallback(showcaseCallbackActual, tariffsCallback)
        )
        executeCall(call, callback)
    }

    /**
     * Writes a verbose message in the billingTag log group.
     */
    private fun logInfo(message: String) {
        logVerboseGroup(billingTag, message)
    }

    /**
     * Writes a debug message in the billingTag log group; used for failed loads and unresolved
     * errors.
     */
    private fun logWarning(message: String) {
        logDebugGroup(billingTag, message)
    }

    /**
     * Builds an IllegalStateException around the message only to record it through
     * AppLog.logException under logTag. Nothing is thrown, so the calling code goes on and still
     * notifies its listener itself.
     */
    private fun reportError(message: String) {
        AppLog.logException(logTag, IllegalStateException(message))
    }

    /**
     * Sends a payment that carries an order id and lets PaymentRequestCallback map the outcome;
     * only requestOrderService calls it.
     */
    private fun requestPayment(request: PaymentV2Request, callback: PaymentV2Callback) {
        val call = networkCallsManager.requestV2Payment(request, PaymentRequestCallback())
        executeCall(call, callback)
    }

    /**
     * Posts the order that puts the photo photoId in the featured list. FeaturedPhotoOrderCallback
     * keeps orderId only to name it in the log when the order turns out to be placed already.
     */
    fun placeFeaturedPhotoOrder(
        orderId: String,
        photoId: Long,
        product: FeaturedPhotoProduct,
        callback: FeaturedPhotoPlaceCallback
    ) {
        logInfo("Place featured photo order. Photo #$photoId, Product $product, orderId #$orderId")
        // Only product.amount of the product goes to the server.
        val call = networkCallsManager.postFeaturedPhotosOrder(
            orderId,
            photoId,
            product.amount,
            FeaturedPhotoOrderCallback(orderId)
        )
        executeCall(call, callback)
    }

    /**
     * Posts a gift order for the user userId; the listener gets onSuccess for a response with or
     * without a body.
     */
    fun placeGiftOrder(
        orderId: String,
        userId: Long,
        giftId: Int,
        text: String?,
        isHidden: Boolean,
        sourceScreen: String,
        callback: OrderPlaceCallback
    ) {
        logInfo("Place gift order. Gift #$giftId, text $text, orderId #$orderId")
        // postGiftOrder takes text before giftId, the reverse of this method's parameter order, so
        // keep the arguments in this order if either list changes.
        val call = networkCallsManager.postGiftOrder(
            orderId,
            userId,
            text,
            giftId,
            isHidden,
            sourceScreen,
            GiftOrderCallback()
        )
        executeCall(call, callback)
    }

    /**
     * Places a MakeTop order identified only by orderId; MakeTopOrderCallback treats an empty
     * response as a success too.
     */
    fun placeMakeTopOrder(orderId: String, callback: MakeTopPlaceCallback) {
        logInfo("Place makeTop order. OrderId #$orderId")
        val call = networkCallsManager.postMakeTopOrder(orderId, MakeTopOrderCallback())
        executeCall(call, callback)
    }

    /**
     * Takes the recipient user, photo and source from payload and the tariff id from product. The
     * listener gets onSuccess for a response with or without a body, and onError for any error.
     */
    fun placeSuperLikeOrder(
        orderId: String,
        product: ExtendedSource,
        payload: SuperLikePayload,
        callback: SuperLikePlaceCallback
    ) {
        logInfo("Place superlike order request. Order#$orderId")
        val call = networkCallsManager.orderSuperLike(
            orderId,
            payload.userId,
            payload.photoId,
            payload.source,
            product.tariffId,
            SuperLikeOrderCallback()
        )
        executeCall(call, callback)
    }

    /**
     * Orders the number of coins given by coins for this order; any error goes straight to the
     * listener's onError.
     */
    fun placeTopupOrder(orderId: String, coins: Int, callback: TopupPlaceCallback) {
        logInfo("Place topup order request. Order#$orderId, coins: $coins")
        val call = networkCallsManager.orderTopup(orderId, coins, TopupOrderCallback())
        executeCall(call, callback)
    }

    /**
     * Posts a VIP present lasting days days for the user userId, optionally hidden; an empty
     * response is treated as a success, like a full one.
     */
    fun placeVipPresentOrder(
        orderId: String,
        userId: Long,
        days: Int,
        isHidden: Boolean,
        callback: VipPresentPlaceCallback
    ) {
        logInfo("Place vip present order. Vip present for $days days, orderId #$orderId")
        val call = networkCallsManager.postVipPresent(
            orderId,
            userId,
            days,
            isHidden,
            VipPresentOrderCallback()
        )
        executeCall(call, callback)
    }

    /**
     * Orders a VIP subscription lasting days days; any error is logged as a warning and forwarded
     * to onError.
     */
    fun placeVipSubscriptionOrder(
        orderId: String,
        days: Int,
        callback: VipSubscriptionPlaceCallback
    ) {
        logInfo("Place vip subscription order request. Order#$orderId, days: $days")
        val call = networkCallsManager.orderVipSubscription(
            orderId,
            days,
            VipSubscriptionOrderCallback()
        )
        executeCall(call, callback)
    }

    fun requestOrderlessService(
        paymentType: String,
        params: PaymentRequestParams,
        callback: PaymentV2Callback
    ) {

        // Обратите внимание, запрос не содержит orderId.

        logInfo("Request orderless service provide. Params [$params], type ($paymentType) ")
        // The order id slot is null; requestOrderService builds the same PaymentV2Request type
        // with a real order id.
        val request = PaymentV2Request(paymentType, null, params)
        // Goes through requestV2PaymentOrCompensate rather than requestPayment.
        // OrderlessPaymentCallback, unlike PaymentRequestCallback, also maps error type 5648 to
        // onPaymentRequired.
        val call =
            networkCallsManager.requestV2PaymentOrCompensate(request, OrderlessPaymentCallback())
        executeCall(call, callback)
    }

    /**
     * Builds a payment request bound to orderId and sends it through requestPayment, so
     * PaymentRequestCallback maps the outcome.
     */
    fun requestOrderService(
        orderId: String, paymentType: String, params: PaymentRequestParams, callback: PaymentV2Callback
    ) {
        logInfo("Request order service provide . Params [$params], orderId='$orderId', type ($paymentType)")
        val request = PaymentV2Request(paymentType, orderId, params)
        requestPayment(request, callback)
    }

    /**
     * Runs outside executeCall: a coroutine in scopes.scope awaits the suspend api6 request and
     * then reports to the listener.
     */
    fun requestAlternativePayments(orderId: String, callback: ResultCallback) {
        logInfo("Request for alternative payment...")
        scopes.scope.launch {
            val apiResult = api6.requestSuspendAlternativePayment(orderId)
            // Passes false as the second argument to checkResult, where checkShowcaseAvailability
            // passes true; only isSuccess of the result is used.
            val success = checkResult(apiResult, false).isSuccess
            // onError receives null, so the listener learns only that the request failed, with no
            // error details.
            if (success) callback.onSuccess() else callback.onError(null)
        }
    }

    // region Callbacks Implementation

    private inner class VipPresentOrderCallback :
        DataCallback<IApiData, VipPresentPlaceCallback>() {

        /**
         * The listener is not stored in this object; each read asks resolveCallback for the one
         * tied to this callback.
         */
        override val callback: VipPresentPlaceCallback? get() = resolveCallback(this)

        override fun deliverResponse(
            responseData: IApiData,
            callback: VipPresentPlaceCallback
        ) {
            logInfo("Place order nonnull response. Proceed")
            callback.onSuccess()
        }

        /**
         * A response with no body still counts as a placed order.
         */
        override fun onEmptyResponse(callback: VipPresentPlaceCallback) {
            logInfo("Place order null response. Proceed")
            callback.onSuccess()
        }

        override fun deliverError(
            processErrorInfo: ProcessErrorInfo,
            callback: VipPresentPlaceCallback
        ) {
            // Like the gift and MakeTop order callbacks, this logs the error at verbose level
            // before reporting it.
            logInfo("Post vip present order. On unresolved error: $apiError")
            if (apiError != null) {
                reportError("Unsupported place order error")
                callback.onError(processErrorInfo)
            }
        }


    }

    /**
     * Treats any response, with or without a body, as a placed VIP subscription order, and
     * forwards every error unchanged.
     */
    private inner class VipSubscriptionOrderCallback :
        DataCallback<IApiData, VipSubscriptionPlaceCallback>() {

        override val callback: VipSubscriptionPlaceCallback? get() = resolveCallback(this)

        override fun deliverResponse(
            responseData: IApiData,
            callback: VipSubscriptionPlaceCallback
        ) {
            logInfo("Place vipSubs order nonnull response: $responseData")
            callback.onSuccess()
        }

        override fun onEmptyResponse(callback: VipSubscriptionPlaceCallback) {
            logInfo("Place vipSubs order null response")
            callback.onSuccess()
        }

        override fun deliverError(
            processErrorInfo: ProcessErrorInfo,
            callback: VipSubscriptionPlaceCallback
        ) {
            logWarning("Error to place order for vip subscription")
            callback.onError(processErrorInfo)
        }

    }

    /**
     * Maps the outcome of an orderless payment: any response, even an empty one, is a success, and
     * errors are sorted by apiError.type.
     */
    private inner class OrderlessPaymentCallback :
        DataCallback<PaymentResult, PaymentV2Callback>() {

        override val callback: PaymentV2Callback? get() = resolveCallback(this)

        override fun deliverResponse(
            responseData: PaymentResult,
            callback: PaymentV2Callback
        ) {
            logInfo("Request payment. onNonullResponse: $responseData")
            callback.onSuccess()
        }

        override fun onEmptyResponse(callback: PaymentV2Callback) {
            logInfo("Request payment. On null response")
            callback.onSuccess()
        }

        override fun deliverError(
            processErrorInfo: ProcessErrorInfo,
            callback: PaymentV2Callback
        ) {
            logWarning("Request orderless service provide. Unresolved error: $apiError")
            apiError?.let {
                // Error type 136 gives onPaymentRejected, 5648 or 5649 gives onPaymentRequired,
                // and any other type is recorded through AppLog.logException and forwarded to
                // onError. For example, type 5648 leads to onPaymentRequired here, whereas
                // PaymentRequestCallback sends it to onError.
                when (it.type) {
                    136 ->
                        callback.onPaymentRejected()
                    5648,
                    5649 ->
                        callback.onPaymentRequired()
                    else -> {
                        AppLog.logException(
                            logTag,
                            IllegalStateException("Unsupported request payment error")
                        )
                        callback.onError(processErrorInfo)
                    }
                }
            }
        }

    }


    /**
     * Shared tariffs step for the two-step showcase loads. It refuses a response whose tariffs
     * list is null or empty, so each subclass's onTariffsLoaded is called only with at least one
     * tariff. That is why the MakeTop and SuperLike subclasses can take tariffs.first() without an
     * empty check.
     */
    private abstract inner class TariffsCallback<C : ErrorCallback> :
        ConfigurableCallback<ServiceTariffsResponse, C>() {

        override val callback: C? get() = resolveCallback(this)

        override fun deliverResponse(responseData: ServiceTariffsResponse, callback: C) {
            if (responseData.tariffs.isNullOrEmpty()) {
                reportError("Empty Tariffs Response: $responseData")
                // No ProcessErrorInfo exists for a response that arrived without tariffs, so null
                // is passed.
                callback.onError(null)
            } else {
                logInfo("On Tariffs loaded: $responseData")
                onTariffsLoaded(responseData, callback)
            }
        }

        /**
         * Errors from the tariffs request go straight to the listener with their ProcessErrorInfo;
         * none of the subclasses overrides this.
         */
        override fun deliverError(processErrorInfo: ProcessErrorInfo, callback: C) {
            logWarning("Unresolved API Rerror while loading tariffs: $processErrorInfo")
            callback.onError(processErrorInfo)
        }

        /**
         * Each subclass copies the tariffs and issueNotice from the response into its showcase
         * before notifying the listener.
         */
        abstract fun onTariffsLoaded(
            responseData: ServiceTariffsResponse,
            callback: C
        )
    }

    /**
     * First step of the featured photo load: on success it records the showcase in ref and starts
     * the tariffs request; on error it ends the load with onError.
     */
    private inner class FeaturedPhotoShowcaseCallback(
        private val ref: Ref.ObjectRef<FeaturedPhotosServiceShowcaseDto?>,
        private val tariffsCallback: FeaturedPhotoTariffsCallback
    ) : ConfigurableCallback<FeaturedPhotosServiceShowcaseDto, LoadCallback<ShowcasePhotos>>() {

        override val callback: LoadCallback<ShowcasePhotos>? get() = resolveCallback(this)

        override fun deliverResponse(
            responseData: FeaturedPhotosServiceShowcaseDto,
            callback: LoadCallback<ShowcasePhotos>
        ) {
            logInfo("Get featured photo showcase. onNonullResponse. Featured photo showcase loaded: $responseData")
            // Must be set before the tariffs call starts, because FeaturedPhotoTariffsCallback
            // reads ref.element when the tariffs arrive and delivers nothing while it is still
            // null.
            ref.element = responseData
            // The tariffs request uses this showcase's serviceId and orderId and runs with the
            // same listener, so the load ends in the tariffs callback.
            executeCall(
                networkCallsManager.getServiceTariffs(
                    responseData.serviceId,
                    responseData.orderId,
                    tariffsCallback
                ),
                callback
            )
        }

        override fun deliverError(
            processErrorInfo: ProcessErrorInfo,
            callback: LoadCallback<ShowcasePhotos>
        ) {
            logWarning("Get featured photo showcase. Can't load featured photo showcase because of unresolved error: $apiError")
            callback.onError(processErrorInfo)
        }

    }

    private inner class FeaturedPhotoTariffsCallback(
        private val ref: Ref.ObjectRef<FeaturedPhotosServiceShowcaseDto?>
    ) : TariffsCallback<LoadCallback<ShowcasePhotos>>() {

        override fun onTariffsLoaded(
            responseData: ServiceTariffsResponse,
            callback: LoadCallback<ShowcasePhotos>
        ) {
            // Works on the showcase stored by FeaturedPhotoShowcaseCallback. Inside apply, this is
            // the showcase, so onObjectReceived(this) hands over the showcase, not the tariffs
            // response.
            ref.element?.apply {
                tariffs = responseData.tariffs
                nativePaymentIssueNotice = responseData.issueNotice
                // Checks the showcase's own tariffs after the assignment, not the response list
                // that the base class already found non-empty.
                if (tariffs.isEmpty()) {
                    logWarning("There is no tariffs after mapping within Showcase")
                    callback.onError(null)
                } else {
                    callback.onObjectReceived(this)
                }
            }
        }
    }

    /**
     * First step of the gifts load; like the other showcase callbacks, it stores the showcase in
     * ref before requesting its tariffs.
     */
    private inner class GiftsShowcaseCallback(
        private val ref: Ref.ObjectRef<GiftsServiceShowcase?>,
        private val tariffsCallback: GiftsTariffsCallback
    ) : ConfigurableCallback<GiftsServiceShowcase, ShowcaseLoadCallback>() {

        override val callback: ShowcaseLoadCallback? get() = resolveCallback(this)

        override fun deliverResponse(
            responseData: GiftsServiceShowcase,
            callback: ShowcaseLoadCallback
        ) {
            logInfo("Get gifts showcase. onNonullResponse. gifts showcase loaded: $responseData")
            ref.element = responseData
            executeCall(
                networkCallsManager.getServiceTariffs(
                    responseData.serviceId,
                    responseData.orderId,
                    tariffsCallback
                ),
                callback
            )
        }

        override fun deliverError(
            processErrorInfo: ProcessErrorInfo,
            callback: ShowcaseLoadCallback
        ) {
            logDebug("Get gifts showcase. Can't load gifts showcase because of unresolved error: $apiError")
            // The choice here is made on apiError.errorCode, whereas the payment and order
            // callbacks switch on apiError.type. Codes 1675745, 1675754 and 1675755 end the load
            // with onUnavailable and no error info; any other code, or a null apiError, gives
            // onError.
            val errorCode = apiError?.errorCode
            when (errorCode) {
                1675745,
                1675754,
                1675755 ->
                    callback.onUnavailable()
                else ->
                    callback.onError(processErrorInfo)
            }
        }
    }

    /**
     * Completes the gifts load through onLoaded, the ShowcaseLoadCallback method, instead of
     * onObjectReceived.
     */
    private inner class GiftsTariffsCallback(
        private val ref: Ref.ObjectRef<GiftsServiceShowcase?>
    ) : TariffsCallback<ShowcaseLoadCallback>() {

        override fun onTariffsLoaded(
            responseData: ServiceTariffsResponse,
            callback: ShowcaseLoadCallback
        ) {
            ref.element?.apply {
                tariffs = responseData.tariffs
                nativePaymentIssueNotice = responseData.issueNotice
                if (tariffs.isEmpty()) {
                    logWarning("There is no tariffs after mapping within Showcase")
                    callback.onError(null)
                } else {
                    callback.onLoaded(this)
                }
            }
        }
    }

    /**
     * First step of the MakeTop load; it stores the showcase in ref before the tariffs request
     * that uses the showcase's serviceId and orderId.
     */
    private inner class MakeTopShowcaseCallback(
        private val ref: Ref.ObjectRef<MakeTopShowcaseDto?>,
        private val tariffsCallback: MakeTopTariffsCallback
    ) : ConfigurableCallback<MakeTopShowcaseDto, LoadCallback<ProductShowcaseTariffItem>>() {

        override val callback: LoadCallback<ProductShowcaseTariffItem>? get() = resolveCallback(this)

        override fun deliverResponse(
            responseData: MakeTopShowcaseDto,
            callback: LoadCallback<ProductShowcaseTariffItem>
        ) {
            logInfo("Get MakeTop showcase. onNonullResponse. MakeTop showcase loaded: $responseData")
            ref.element = responseData
            executeCall(
                networkCallsManager.getServiceTariffs(
                    responseData.serviceId,
                    responseData.orderId,
                    tariffsCallback
                ),
                callback
            )
        }

        override fun deliverError(
            processErrorInfo: ProcessErrorInfo,
            callback: LoadCallback<ProductShowcaseTariffItem>
        ) {
            logDebug("Get MakeTop showcase. Can't load MakeTop showcase because of unresolved error: $apiError")
            callback.onError(processErrorInfo)
        }

    }

    private inner class MakeTopTariffsCallback(
        private val ref: Ref.ObjectRef<MakeTopShowcaseDto?>
    ) : TariffsCallback<LoadCallback<ProductShowcaseTariffItem>>() {

        override fun onTariffsLoaded(
            responseData: ServiceTariffsResponse,
            callback: LoadCallback<ProductShowcaseTariffItem>
        ) {
            ref.element?.apply {
                // Cannot fail, because TariffsCallback calls this only with a non-empty list. With
                // tariffs [a, b, c], the showcase keeps [a], and its product is built with a.id
                // and holds a as its tariff.
                val tariff = responseData.tariffs.first()
                tariffs = listOf(tariff)
                nativePaymentIssueNotice = responseData.issueNotice
                // The product's first argument is the literal string "id"; its tariff field is set
                // after construction to the same object kept in tariffs.
                product = MakeTopProduct("id", tariff.id).apply { this.tariff = tariff }
                if (tariffs.isEmpty()) {
                    logWarning("There is no tariffs after mapping within Showcase")
                    callback.onError(null)
                } else {
                    callback.onObjectReceived(this)
                }
            }
        }
    }

    /**
     * Single-step callback; the PaymentForm is passed on as the IPaymentForm the listener expects.
     */
    private inner class PaymentFormCallback :
        ConfigurableCallback<PaymentForm, LoadCallback<IPaymentForm>>() {

        override val callback: LoadCallback<IPaymentForm>? get() = resolveCallback(this)

        override fun deliverResponse(
            responseData: PaymentForm,
            callback: LoadCallback<IPaymentForm>
        ) {
            logInfo("PaymentForm.ApiCallback: received $responseData")
            callback.onObjectReceived(responseData)
        }

        override fun deliverError(
            processErrorInfo: ProcessErrorInfo, callback: LoadCallback<IPaymentForm>
        ) {
            logWarning("PaymentForm.ApiCallback: unresolved error")
            callback.onError(processErrorInfo)
        }
    }

    /**
     * Single-step callback that passes the PaymentTypeList on as the PaymentTypesResult.
     */
    private inner class PaymentTypesCallback : ConfigurableCallback<PaymentTypeList,
            LoadCallback<PaymentTypesResult>>() {

        override val callback: LoadCallback<PaymentTypesResult>? get() = resolveCallback(this)

        override fun deliverResponse(
            responseData: PaymentTypeList,
            callback: LoadCallback<PaymentTypesResult>
        ) {
            logInfo("PaymentList.ApiCallback: received $responseData")
            callback.onObjectReceived(responseData)
        }

        override fun deliverError(
            processErrorInfo: ProcessErrorInfo,
            callback: LoadCallback<PaymentTypesResult>
        ) {
            logWarning("PaymentList.ApiCallback: unresolved error")
            callback.onError(processErrorInfo)
        }
    }

    /**
     * First step of the SuperLike load; it stores the showcase in ref before requesting the
     * tariffs.
     */
    private inner class SuperLikeShowcaseCallback(
        private val ref: Ref.ObjectRef<SuperLikeShowcaseDto?>,
        private val tariffsCallback: SuperLikeTariffsCallback
    ) :
        ConfigurableCallback<SuperLikeShowcaseDto, SuperLikeLoadCallback>() {

        override val callback: SuperLikeLoadCallback? get() = resolveCallback(this)

        override fun deliverResponse(
            responseData: SuperLikeShowcaseDto,
            callback: SuperLikeLoadCallback
        ) {
            logInfo("Get SuperLike showcase. onNonullResponse. SuperLike showcase loaded: $responseData")
            ref.element = responseData
            executeCall(
                networkCallsManager.getServiceTariffs(
                    responseData.serviceId,
                    responseData.orderId,
                    tariffsCallback
                ),
                callback
            )
        }

        override fun deliverError(
            processErrorInfo: ProcessErrorInfo, callback: SuperLikeLoadCallback
        ) {
            logDebug("Get SuperLike showcase. Can't load SuperLike showcase because of unresolved error: $apiError")
            callback.onError(processErrorInfo)
        }
    }

    /**
     * Same reduction as MakeTopTariffsCallback: only the first tariff is kept and wrapped in a
     * SuperLikeProduct.
     */
    private inner class SuperLikeTariffsCallback(
        private val ref: Ref.ObjectRef<SuperLikeShowcaseDto?>
    ) : TariffsCallback<LoadCallback<SuperLikeShowcaseItem>>() {

        override fun onTariffsLoaded(
            responseData: ServiceTariffsResponse,
            callback: LoadCallback<SuperLikeShowcaseItem>
        ) {
            ref.element?.apply {
                // first() cannot fail here because the base class has already rejected an empty
                // tariffs list.
                val tariff = responseData.tariffs.first()
                tariffs = listOf(tariff)
                nativePaymentIssueNotice = responseData.issueNotice
                product = SuperLikeProduct("id", tariff.id).apply { this.tariff = tariff }
                if (tariffs.isEmpty()) {
                    logWarning("There is no tariffs after mapping within Showcase")
                    callback.onError(null)
                } else {
                    callback.onObjectReceived(this)
                }
            }
        }
    }

    /**
     * First step of the topup load; it stores the showcase in ref and requests the tariffs with
     * the showcase's serviceId and orderId.
     */
    private inner class TopupShowcaseCallback(
        private val ref: Ref.ObjectRef<TopupServiceShowcase?>,
        private val tariffsCallback: TopupTariffsCallback
    ) :
        ConfigurableCallback<TopupServiceShowcase, LoadCallback<TopupShowcaseItem?>>() {

        override val callback: LoadCallback<TopupShowcaseItem?>? get() = resolveCallback(this)

        override fun deliverResponse(
            responseData: TopupServiceShowcase,
            callback: LoadCallback<TopupShowcaseItem?>
        ) {
            logInfo("Topupshowcase loaded: $responseData")
            ref.element = responseData
            executeCall(
                networkCallsManager.getServiceTariffs(
                    responseData.serviceId,
                    responseData.orderId,
                    tariffsCallback
                ),
                callback
            )
        }

        override fun deliverError(
            processErrorInfo: ProcessErrorInfo, callback: LoadCallback<TopupShowcaseItem?>
        ) {
            logWarning("Get topup showcase. Can't load showcase beacuse of $processErrorInfo")
            callback.onError(processErrorInfo)
        }


    }

    private inner class TopupTariffsCallback(
        private val ref: Ref.ObjectRef<TopupServiceShowcase?>
    ) : TariffsCallback<LoadCallback<TopupShowcaseItem?>>() {

        override fun onTariffsLoaded(
            responseData: ServiceTariffsResponse,
            callback: LoadCallback<TopupShowcaseItem?>
        ) {
            // Delivers the showcase as soon as it holds the tariffs and the issue notice, with no
            // emptiness check of its own.
            ref.element?.apply {
                tariffs = responseData.tariffs
                nativePaymentIssueNotice = responseData.issueNotice
                callback.onObjectReceived(this)
            }
        }
    }

    /**
     * First step of the VIP present load, which ends in VipPresentTariffsCallback.
     */
    private inner class VipPresentShowcaseCallback(
        private val ref: Ref.ObjectRef<VipPresentShowcase?>,
        private val tariffsCallback: VipPresentTariffsCallback
    ) : ConfigurableCallback<VipPresentShowcase, LoadCallback<ShowcaseProductsCallbacks?>>() {

        override val callback: LoadCallback<ShowcaseProductsCallbacks?>? get() = resolveCallback(this)

        override fun deliverResponse(
            responseData: VipPresentShowcase,
            callback: LoadCallback<ShowcaseProductsCallbacks?>
        ) {
            logInfo("Get vip present showcase. onNonullResponse. vip present showcase loaded: $responseData")
            ref.element = responseData
            executeCall(
                networkCallsManager.getServiceTariffs(
                    responseData.serviceId,
                    responseData.orderId,
                    tariffsCallback
                ),
                callback
            )
        }

        override fun deliverError(
            processErrorInfo: ProcessErrorInfo,
            callback: LoadCallback<ShowcaseProductsCallbacks?>
        ) {
            logDebug("Get vip present showcase. Can't load vip present showcase because of unresolved error: $apiError")
            callback.onError(processErrorInfo)
        }
    }

    /**
     * Delivers the VIP present showcase only if its tariffs are non-empty after the assignment;
     * otherwise it calls onError with no error info.
     */
    private inner class VipPresentTariffsCallback(
        private val ref: Ref.ObjectRef<VipPresentShowcase?>
    ) : TariffsCallback<LoadCallback<ShowcaseProductsCallbacks?>>() {

        override fun onTariffsLoaded(
            responseData: ServiceTariffsResponse,
            callback: LoadCallback<ShowcaseProductsCallbacks?>
        ) {
            ref.element?.apply {
                tariffs = responseData.tariffs
                nativePaymentIssueNotice = responseData.issueNotice
                if (tariffs.isEmpty()) {
                    logWarning("There is no tariffs after mapping within Showcase")
                    callback.onError(null)
                } else {
                    callback.onObjectReceived(this)
                }
            }
        }
    }

    /**
     * First step of the VIP subscription load; it stores the showcase in ref and requests the
     * tariffs for it.
     */
    private inner class VipSubscriptionShowcaseCallback(
        private val ref: Ref.ObjectRef<VipSubscriptionShowcase?>,
        private val tariffsCallback: VipSubscriptionTariffsCallback
    ) : ConfigurableCallback<VipSubscriptionShowcase, VipSubscriptionLoadCallback>() {

        override val callback: VipSubscriptionLoadCallback? get() = resolveCallback(this)

        override fun deliverResponse(
            responseData: VipSubscriptionShowcase,
            callback: VipSubscriptionLoadCallback
        ) {
            logInfo("Get vip subscription showcase. Showcase available: $responseData")
            ref.element = responseData
            executeCall(
                networkCallsManager.getServiceTariffs(
                    responseData.serviceId,
                    responseData.orderId,
                    tariffsCallback
                ),
                callback
            )
        }

        override fun deliverError(
            processErrorInfo: ProcessErrorInfo, callback: VipSubscriptionLoadCallback
        ) {
            logWarning("Get vip subscription showcase. Can't load showcase because of $processErrorInfo")
            // Error code 1675752 leads to onNotAvailable; a null apiError or any other code goes
            // to onError.
            if (apiError?.errorCode == 1675752) {
                callback.onNotAvailable()
            } else {
                callback.onError(processErrorInfo)
            }
        }
    }

    private inner class VipSubscriptionTariffsCallback(
        private val ref: Ref.ObjectRef<VipSubscriptionShowcase?>
    ) : TariffsCallback<VipSubscriptionLoadCallback>() {

        override fun onTariffsLoaded(
            responseData: ServiceTariffsResponse,
            callback: VipSubscriptionLoadCallback
        ) {
            // If ref holds no showcase, apply is skipped and the elvis branch calls onError(null).
            // When ref does hold one, apply returns the non-null showcase and the elvis branch is
            // not taken.
            ref.element?.apply {
                tariffs = responseData.tariffs
                nativePaymentIssueNotice = responseData.issueNotice
                callback.onLoaded(this)
            } ?: callback.onError(null)
        }
    }

    /**
     * Maps the outcome of a payment bound to an order: any response, with or without a body, is a
     * success.
     */
    private inner class PaymentRequestCallback :
        DataCallback<PaymentResult, PaymentV2Callback>() {

        override val callback: PaymentV2Callback? get() = resolveCallback(this)

        override fun deliverResponse(
            responseData: PaymentResult,
            callback: PaymentV2Callback
        ) {
            logInfo("Request payment. onNonullResponse: $responseData")
            callback.onSuccess()
        }

        override fun onEmptyResponse(callback: PaymentV2Callback) {
            logInfo("Request payment. On null response")
            callback.onSuccess()
        }

        override fun deliverError(
            processErrorInfo: ProcessErrorInfo,
            callback: PaymentV2Callback
        ) {
            logWarning("Request payment. Unresolved error: $apiError")
            apiError?.let {
                // Only types 136 and 5649 get their own answers here. Type 5648, which
                // OrderlessPaymentCallback turns into onPaymentRequired, falls to the else branch
                // and is recorded and forwarded to onError.
                when (it.type) {
                    136 ->
                        callback.onPaymentRejected()
                    5649 ->
                        callback.onPaymentRequired()
                    else -> {
                        AppLog.logException(
                            logTag,
                            IllegalStateException("Unsupported request payment error")
                        )
                        callback.onError(processErrorInfo)
                    }
                }
            }
        }

    }


    /**
     * Outcome of a featured photo order; orderId is kept only for the log line about an order that
     * is placed already.
     */
    private inner class FeaturedPhotoOrderCallback(private val orderId: String) :
        DataCallback<RetrofitResponseApi6, FeaturedPhotoPlaceCallback>() {

        override val callback: FeaturedPhotoPlaceCallback? get() = resolveCallback(this)

        override fun deliverResponse(
            responseData: RetrofitResponseApi6, callback: FeaturedPhotoPlaceCallback
        ) {
            logInfo("Place order nonnull response. Proceed")
            callback.onSuccess()
        }

        override fun onEmptyResponse(callback: FeaturedPhotoPlaceCallback) {
            logInfo("Place order null response. Proceed")
            callback.onSuccess()
        }

        override fun deliverError(
            processErrorInfo: ProcessErrorInfo, callback: FeaturedPhotoPlaceCallback
        ) {
            logWarning("Post featured photo order. On unresolved error: $apiError")
            apiError?.let {
                // Type 5650 is both logged and reported before onAlreadyPlaced. Type 5651 maps to
                // onOrderCancelled and 5652 to onOrderNotAvailable; any other type is reported and
                // sent to onError.
                when (it.type) {
                    5650 -> {
                        logInfo("Can't place order $orderId because it already placed")
                        reportError("Order already placed")
                        callback.onAlreadyPlaced()
                    }
                    5651 -> callback.onOrderCancelled()
                    5652 -> callback.onOrderNotAvailable()
                    else -> {
                        reportError("Unsupported place order error")
                        callback.onError(processErrorInfo)
                    }
                }
            }
        }
    }

    /**
     * Outcome of a gift order: any response, with or without a body, is a success.
     */
    private inner class GiftOrderCallback : DataCallback<IApiData, OrderPlaceCallback>() {

        override val callback: OrderPlaceCallback? get() = resolveCallback(this)

        override fun deliverResponse(
            responseData: IApiData, callback: OrderPlaceCallback
        ) {
            logInfo("Place order nonnull response. Proceed")
            callback.onSuccess()
        }

        override fun onEmptyResponse(callback: OrderPlaceCallback) {
            logInfo("Place order null response. Proceed")
            callback.onSuccess()
        }

        override fun deliverError(
            processErrorInfo: ProcessErrorInfo, callback: OrderPlaceCallback
        ) {
            logInfo("Post gift order. On unresolved error: $apiError")
            if (apiError != null) {
                reportError("Unsupported place order error")
                callback.onError(processErrorInfo)
            }
        }
    }

    /**
     * Outcome of a MakeTop order, handled like a gift order: a response with or without a body is
     * a success.
     */
    private inner class MakeTopOrderCallback : DataCallback<IApiData, MakeTopPlaceCallback>() {

        override val callback: MakeTopPlaceCallback? get() = resolveCallback(this)

        override fun deliverResponse(
            responseData: IApiData, callback: MakeTopPlaceCallback
        ) {
            logInfo("Place order nonnull response. Proceed")
            callback.onSuccess()
        }

        override fun onEmptyResponse(callback: MakeTopPlaceCallback) {
            logInfo("Place order null response. Proceed")
            callback.onSuccess()
        }

        override fun deliverError(
            processErrorInfo: ProcessErrorInfo, callback: MakeTopPlaceCallback
        ) {
            logInfo("Post makeTop order. On unresolved error: $apiError")
            if (apiError != null) {
                reportError("Unsupported place order error")
                callback.onError(processErrorInfo)
            }
        }
    }

    /**
     * Outcome of a SuperLike order; errors are forwarded without checking apiError.
     */
    private inner class SuperLikeOrderCallback :
        DataCallback<IApiData, SuperLikePlaceCallback>() {

        override val callback: SuperLikePlaceCallback? get() = resolveCallback(this)

        override fun deliverResponse(
            responseData: IApiData, callback: SuperLikePlaceCallback
        ) {
            logInfo("Place superlike order nonnull response: $responseData")
            callback.onSuccess()
        }

        override fun onEmptyResponse(callback: SuperLikePlaceCallback) {
            logInfo("Place superlike order null response")
            callback.onSuccess()
        }

        override fun deliverError(
            processErrorInfo: ProcessErrorInfo, callback: SuperLikePlaceCallback
        ) {
            logWarning("Place superlike order error: $processErrorInfo")
            callback.onError(processErrorInfo)
        }

    }

    /**
     * Outcome of a topup order; both kinds of response give onSuccess, and each error is forwarded
     * as it is.
     */
    private inner class TopupOrderCallback : DataCallback<IApiData, TopupPlaceCallback>() {

        override val callback: TopupPlaceCallback? get() = resolveCallback(this)

        override fun deliverResponse(responseData: IApiData, callback: TopupPlaceCallback) {
            logInfo("Place topup order nonnull response: $responseData")
            callback.onSuccess()
        }

        override fun onEmptyResponse(callback: TopupPlaceCallback) {
            logInfo("Place topup order null response")
            callback.onSuccess()
        }

        override fun deliverError(
            processErrorInfo: ProcessErrorInfo, callback: TopupPlaceCallback
        ) {
            logWarning("Place topup order error: $processErrorInfo")
            callback.onError(processErrorInfo)
        }

    }

    // endregion

    fun loadPhotolineShowcase(caller: SalesCaller?, callback: PhotolineShowcaseCallback<PhotolineShowcase>) {
        // No Ref is created for this load, because the tariffs callback is built only after the
        // showcase arrives and receives the showcase directly.
        logInfo("Get photoline showcase...")
        val call = networkCallsManager.getPhotolineShowcase(caller, PhotolineShowcaseLoadCallback())
        executeCall(call, callback)
    }

    /**
     * Places the order that puts the photo photoId, with optional text, on the photoline.
     */
    fun placePhotolineOrder(
        orderId: String,
        photoId: Long,
        text: String?,
        product: FeaturedPhotoProduct,
        callback: PhotolineOrderCallback
    ) {
        logInfo("Place photoline order. Photo #$photoId, Product $product, orderId #$orderId")
        // As with featured photos, only the product amount is sent.
        val call = networkCallsManager.orderPhotoline(orderId, photoId, text, product.amount, PhotolineOrderPlaceCallback())
        executeCall(call, callback)
    }

    /**
     * First step of the photoline load; it ends the load with onError when the showcase request
     * fails.
     */
    private inner class PhotolineShowcaseLoadCallback :
        ConfigurableCallback<PhotolineServiceShowcase, PhotolineShowcaseCallback<PhotolineShowcase>>() {

        override val callback: PhotolineShowcaseCallback<PhotolineShowcase>? get() = resolveCallback(this)

        override fun deliverResponse(
            responseData: PhotolineServiceShowcase, callback: PhotolineShowcaseCallback<PhotolineShowcase>
        ) {
            logInfo("Photoline showcase received: $responseData")
            // Its tariffs come next, as for the other showcases; their outcome finishes the load.
            executeCall(networkCallsManager.getServiceTariffs(responseData.serviceId, responseData.orderId, PhotolineTariffsCallback(responseData)), callback)
        }

        override fun deliverError(
            processErrorInfo: ProcessErrorInfo, callback: PhotolineShowcaseCallback<PhotolineShowcase>
        ) {
            logWarning("Photoline showcase: unresolved error")
            callback.onError(processErrorInfo)
        }
    }

    /**
     * Holds the showcase it was built with, so there is no empty-reference case to handle.
     */
    private inner class PhotolineTariffsCallback(private val showcase: PhotolineServiceShowcase) :
        TariffsCallback<PhotolineShowcaseCallback<PhotolineShowcase>>() {

        /**
         * Delivers through onResponse without checking the showcase's tariffs again, relying on
         * the base class's non-empty check.
         */
        override fun onTariffsLoaded(responseData: ServiceTariffsResponse, callback: PhotolineShowcaseCallback<PhotolineShowcase>) {
            showcase.tariffs = responseData.tariffs
            showcase.nativePaymentIssueNotice = responseData.issueNotice
            callback.onResponse(showcase)
        }
    }

    /**
     * An order placed already and a photo not allowed on the photoline have their own answers, as
     * in PhotolineController.publishPhoto.
     */
    private inner class PhotolineOrderPlaceCallback : DataCallback<RetrofitResponseApi6, PhotolineOrderCallback>() {

        override val callback: PhotolineOrderCallback? get() = resolveCallback(this)

        override fun deliverResponse(responseData: RetrofitResponseApi6, callback: PhotolineOrderCallback) {
            logInfo("Place photoline order nonnull response. Proceed")
            callback.onSuccess()
        }

        /**
         * The listener parameter is named cb here but plays the same role as callback in the other
         * overrides.
         */
        override fun onEmptyResponse(cb: PhotolineOrderCallback) {
            logInfo("Place photoline order null response. Proceed")
            cb.onSuccess()
        }

        override fun deliverError(processErrorInfo: ProcessErrorInfo, callback: PhotolineOrderCallback) {
            logWarning("Place photoline order. On unresolved error: $apiError")
            // Switches on apiError.type using the named ApiError constants; a null apiError goes
            // to onError, like any unlisted type.
            when (apiError?.type) {
                ApiError.ORDER_ALREADY_PLACED -> callback.onOrderAlreadyPlaced()
                ApiError.ACTION_FORBIDDEN -> callback.onPhotoPublishForbidden()
                else -> callback.onError(processErrorInfo)
            }
        }
    }
}
