/*
 * Sends free and coin-paid gifts and loads the list of gift products for a user. sendFreeGift
 * builds its Retrofit call directly on api6, using a SendFreeGiftListener whose notice handling is
 * narrowed first. getGifts and sendGift use anonymous OftenApiResponse listeners that route the
 * answer to a GiftsCallback or a PurchaseCallback. In each case the call and the caller's callback
 * go to bindAndExecute, and the listener gets that callback back through unbindCallback(this).
 */
package ru.lorrevio.client.v3.domain.controller

import ru.lorrevio.client.v2.network.api.data.IApiData
import ru.lorrevio.client.v2.network.api.retrofit.callback.RetrofitCallback
import ru.lorrevio.client.v2.network.api.retrofit.process.RetrofitCall
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.sales.FreeGiftRequest
import ru.lorrevio.client.v2.network.api.data.IGiftProducts
import ru.lorrevio.client.v2.network.api.data.IPurchase
import ru.lorrevio.client.model.purchase.ProductGift
import ru.lorrevio.client.model.purchase.PurchaseMethod
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import unnamed.AccountGateway
import ru.lorrevio.client.v2.analytics.AnalyticsManager
import ru.lorrevio.client.v3.domain.network.resolve.IgnoreAlgorithm
import ru.lorrevio.client.v2.network.ApiResponseCallback as ApiListener
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiCallback as DeletePhotosCallback
import unnamed.Logger
import unnamed.NetworkManager
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

class GiftsController(
    private val networkCallsManager: NetworkManager,
    private val accountGateway: AccountGateway,
    private val analyticsManager: AnalyticsManager
) : BaseController() {

    /**
     * Passed as the type argument of every getGiftProducts request made by this controller.
     */
    private val giftSource = "gift"

    fun sendFreeGift(
        userId: Int,
        text: String?,
        giftId: Int,
        isHidden: Boolean,
        sourceScreen: String?,
        callback: DeletePhotosCallback
    ) {
        val listener = createSendFreeGiftListener()
        // Only the inappropriate-gift-text notice id is left out of the common handling. It is set
        // before the listener is passed to the request.
        listener.ignoreNoticeAlgorithm = IgnoreAlgorithm
            .ignoreCustom(listOfNotNull(NoticeId.GIFT_WITH_INAPPROPRIATE_TEXT_IS_NOT_ALLOWED.id))
        // The user id is widened to Long for the request, and a null sourceScreen is sent as an
        // empty string rather than as null.
        val call = RetrofitCall(
            networkCallsManager.api6.postFreeGift(
                FreeGiftRequest(userId.toLong(), giftId, text, isHidden, sourceScreen.orEmpty())
            ),
            RetrofitCallback(listener)
        )
        bindAndExecute(call, callback)
    }

    /**
     * The gift products that can be sent to the profile (the manager's getGiftProducts, of the
     * "gift" type).
     */
    fun getGifts(userId: Int, callback: Callbacks.GiftsCallback) {
        // Each call gets its own listener object. Its unbindCallback override fetches the stored
        // callback from the controller, typed as a GiftsCallback.
        val listener = object : OftenApiResponse<IGiftProducts, Callbacks.GiftsCallback>() {
            override fun unbindCallback() =
                this@GiftsController.unbindCallback<Callbacks.GiftsCallback>(this)

            override fun onNonullResponse(responseData: IGiftProducts, callback: Callbacks.GiftsCallback) {
                // Only the giftProducts list of the response goes to the callback.
                callback.onGiftsLoaded(responseData.giftProducts)
            }

            override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: Callbacks.GiftsCallback) {
                callback.onError(processErrorInfo)
            }
        }
        bindAndExecute(networkCallsManager.getGiftProducts(userId, giftSource, listener), callback)
    }

    /**
     * Buys a paid gift with the account's coins for the recipient: the manager's
     * purchaseGiftByCoins, whose request carries the recipient's anketa id. The recipient's online
     * and contact flags do not go into the request.
     */
    fun sendGift(
        gift: ProductGift,
        recipientId: Int,
        recipientIsOnline: Boolean,
        recipientIsMyContact: Boolean,
        callback: Callbacks.PurchaseCallback
    ) {
        // The purchase is always made with the account type, so no other payment method can be
        // chosen through this method.
        val method = PurchaseMethod().apply { setType(PurchaseMethod.TYPE_ACCOUNT) }
        // This follows the same pattern as the listener in getGifts, typed for PurchaseCallback.
        val listener = object : OftenApiResponse<IPurchase, Callbacks.PurchaseCallback>() {
            override fun unbindCallback() =
                this@GiftsController.unbindCallback<Callbacks.PurchaseCallback>(this)

            override fun onNonullResponse(responseData: IPurchase, callback: Callbacks.PurchaseCallback) {
                // The whole purchase response is passed on unchanged.
                callback.onPurchase(responseData)
            }

            override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: Callbacks.PurchaseCallback) {
                callback.onError(processErrorInfo)
            }
        }
        bindAndExecute(networkCallsManager.purchaseGiftByCoins(gift, method, recipientId, listener), callback)
    }

    fun createSendFreeGiftListener(): ApiListener<IApiData> {
        return SendFreeGiftListener()
    }

    /**
     * Слушатель ответа запроса отправки бесплатного подарка
     */
    protected inner class SendFreeGiftListener : ResponseListener<IApiData>() {
        /**
         * The property is lazy, so the callback is looked up once, on the first response, and is
         * then kept, even when it is null.
         */
        private val storedCallback: DeletePhotosCallback? by lazy {
            unbindCallback(this) as? DeletePhotosCallback
        }

        override fun onSuccess(responseData: IApiData?) {
            // The response body is not read: success is reported with null whatever the server
            // returned.
            storedCallback?.onSuccess(null)
        }

        override fun onError(processErrorInfo: ProcessErrorInfo) {
            if (!isCancelled()) {
                // Nothing is logged or reported when the request was cancelled or no callback was
                // found.
                storedCallback?.let { callback ->
                    Logger.warning(
                        TAG,
                        "Failed to load: complaints causes"
                    )
                    callback.onError(processErrorInfo)
                }
            }
        }
    }

    companion object {
        private val TAG = GiftsController::class.java.simpleName
    }
}
