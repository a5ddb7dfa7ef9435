/*
 * Runs the profile gift requests through the network manager: loading a profile's received gifts
 * page by page, and sending, removing or hiding the comment of a gift. Each public method builds a
 * listener and hands it to the matching NetworkManager call. It then passes the resulting call,
 * with the caller's callback, to bindAndExecute. The listeners get that callback back through
 * unbindCallback(this) when a response arrives. GetGiftsListener serves the list request, and
 * PostListener is shared by the three gift actions.
 */
package ru.lorrevio.client.v3.domain.controller

import ru.lorrevio.client.v2.network.api.data.IApiData
import ru.lorrevio.client.v2.network.api.data.IProfileGifts
import ru.lorrevio.client.v2.network.ApiResponseCallback as ApiListener
import unnamed.DataCallback
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiCallback as DeletePhotosCallback
import unnamed.Logger
import unnamed.NetworkManager
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

class GiftController(private val networkManager: NetworkManager) : BaseController() {

    /**
     * limit and offset go to getProfileGifts unchanged; this method does no paging arithmetic of
     * its own.
     */
    fun getGifts(anketaId: Int, limit: Int, offset: Int, callback: DataCallback<IProfileGifts>) {
        val listener = createGetGiftsListener()
        val call = networkManager.getProfileGifts(anketaId, limit, offset, listener)
        bindAndExecute(call, callback)
    }

    fun createGetGiftsListener(): ApiListener<IProfileGifts> {
        return GetGiftsListener()
    }

    fun sendGift(giftId: Int, callback: DeletePhotosCallback) {
        val listener = createPostListener()
        val call = networkManager.sendGift(giftId, listener)
        bindAndExecute(call, callback)
    }

    fun removeGift(giftId: Int, callback: DeletePhotosCallback) {
        val listener = createPostListener()
        val call = networkManager.removeGift(giftId, listener)
        bindAndExecute(call, callback)
    }

    /**
     * Hides the sender's comment on one of the account's gifts.
     */
    fun hideGiftComment(giftId: Int, callback: DeletePhotosCallback) {
        val listener = createPostListener()
        val call = networkManager.hideGiftComment(giftId, listener)
        bindAndExecute(call, callback)
    }

    fun createPostListener(): ApiListener<IApiData> {
        return PostListener()
    }

    /**
     * Слушатель ответа запроса получения списка полученных подарков
     */
    protected inner class GetGiftsListener() :
        ResponseListener<IProfileGifts>() {

        /**
         * The property is lazy, so the lookup runs once, on the first response, and its result is
         * kept for the listener's life, even when it is null.
         */
        private val storedCallback: DataCallback<IProfileGifts>? by lazy {
            unbindCallback(this) as? DataCallback<IProfileGifts>
        }

        /**
         * The response is passed on even when null, and this path makes no cancellation check;
         * only onError makes one.
         */
        override fun onSuccess(response: IProfileGifts?) {
            val callback = storedCallback
            callback?.onSuccess(response)
        }

        override fun onError(processErrorInfo: ProcessErrorInfo) {
            if (!isCancelled()) {

                // Logging happens only when a callback was found, so with no callback the error is
                // dropped without a log line.
                storedCallback?.let { callback ->
                    Logger.error(
                        TAG,
                        "Get gifts error"
                    )
                    callback.onError(processErrorInfo)
                }
            }
        }
    }

    /**
     * Слушатель ответа запроса отправки/удаления подарков
     */
    protected inner class PostListener : ResponseListener<IApiData>() {
        private val callback: DeletePhotosCallback? by lazy {
            unbindCallback(this) as? DeletePhotosCallback
        }

        override fun onSuccess(responseData: IApiData?) {
            // A null response and a null message both reach the callback as an empty string.
            callback?.onSuccess(responseData?.message ?: "")
        }

        override fun onError(processErrorInfo: ProcessErrorInfo) {
            // A cancelled request gets no error report.
            if (!isCancelled()) {
                callback?.onError(processErrorInfo)
            }
        }
    }

    companion object {
        private val TAG = GiftController::class.java.simpleName
    }
}
