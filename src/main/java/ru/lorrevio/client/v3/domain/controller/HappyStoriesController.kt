/*
 * Loads the current user's love story and sends changes to it: new text, anonymity, and publishing
 * a new story. Every method wraps an api6 request and a listener in RetrofitCall and
 * RetrofitCallback, then hands the call, with the caller's callback, to bindAndExecute. The three
 * write requests share ApiSuccessListener, which only reports success or failure. GetListener
 * delivers the loaded story and keeps the no-story case apart from other errors.
 */
package ru.lorrevio.client.v3.domain.controller

import java.net.HttpURLConnection
import ru.lorrevio.client.feature.deleteprofile.data.remote.dto.ChangeHappyStoryAnonymityRequestDto
import ru.lorrevio.client.feature.deleteprofile.data.remote.dto.ChangeHappyStoryTextRequestDto
import ru.lorrevio.client.feature.deleteprofile.data.remote.dto.PublishHappyStoryRequestDto
import ru.lorrevio.client.v2.network.api.retrofit.callback.RetrofitCallback
import ru.lorrevio.client.v2.network.api.retrofit.process.RetrofitCall
import ru.lorrevio.client.v2.network.api.data.ILoveStory
import ru.lorrevio.client.v2.network.api.data.IApiData
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiCallback
import unnamed.IcuLogger
import unnamed.LoveStoryCallback
import unnamed.NetworkManager
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

class HappyStoriesController(
    private val networkManager: NetworkManager,
) : BaseController() {

    /**
     * Загружваем историю любви текущего пользователя
     */
    fun getMyHappyStory(callback: LoveStoryCallback) {
        // The listener is created directly here, while the write requests go through
        // createApiSuccessListener.
        val getListener = GetListener()
        val call = RetrofitCall(networkManager.api6.getMyHappyStory(), RetrofitCallback(getListener))
        bindAndExecute(call, callback)
    }

    /**
     * Отправляем текст истории на сервер
     */
    fun sendStoryText(storyId: Int, text: String, callback: ApiCallback) {
        val listener = createApiSuccessListener()
        val call = RetrofitCall(networkManager.api6.changeHappyStoryText(storyId, ChangeHappyStoryTextRequestDto(text)), RetrofitCallback(listener))
        bindAndExecute(call, callback)
    }

    /**
     * Отправляем анонимность истории на сервер
     */
    fun sendStoryAnonymity(storyId: Int, anonymity: Boolean, callback: ApiCallback) {
        val listener = createApiSuccessListener()
        val call = RetrofitCall(networkManager.api6.changeHappyStoryAnonymity(storyId, ChangeHappyStoryAnonymityRequestDto(anonymity)), RetrofitCallback(listener))
        bindAndExecute(call, callback)
    }

    /**
     * Публикуем историю любви
     */
    fun publishStory(text: String, anonymously: Boolean, callback: ApiCallback) {
        val listener = createApiSuccessListener()
        // No story id is sent: the text and the anonymity flag go together in one request body.
        val call = RetrofitCall(networkManager.api6.postHappyStory(PublishHappyStoryRequestDto(text, anonymously)), RetrofitCallback(listener))
        bindAndExecute(call, callback)
    }

    fun createApiSuccessListener(): ResponseListener<IApiData> {
        return ApiSuccessListener()
    }

    private inner class ApiSuccessListener : ResponseListener<IApiData>() {

        /**
         * The property is lazy, so the callback is looked up once, on the first response, and is
         * then kept, even when it is null.
         */
        private val storedCallback: ApiCallback? by lazy {
            unbindCallback(this) as? ApiCallback
        }

        override fun onSuccess(responseData: IApiData?) {
            // The response body is not read, and every success is reported as onSuccess(null).
            storedCallback?.onSuccess(null)
        }

        override fun onError(processErrorInfo: ProcessErrorInfo) {
            if (!isCancelled()) {
                // Both the log line and the error report are skipped when no callback was found.
                storedCallback?.let { callback ->
                    IcuLogger.logError(
                        callback,
                        "Post story error"
                    )
                    callback.onError(processErrorInfo)
                }
            }
        }
    }

    private inner class GetListener : ResponseListener<ILoveStory>() {

        private val storedCallback: LoveStoryCallback? by lazy {
            unbindCallback(this) as? LoveStoryCallback
        }

        /**
         * A success without a story body is passed to onError with null info.
         */
        override fun onSuccess(responseData: ILoveStory?) {
            storedCallback?.let {
                if (responseData != null) {
                    it.onStoryLoaded(responseData)
                } else {
                    it.onError(null)
                }
            }
        }

        override fun onError(processErrorInfo: ProcessErrorInfo) {
            // Nothing is reported once the request is cancelled.
            if (!isCancelled()) {
                storedCallback?.let { callback ->
                    // 405 means the user has no story to load
                    if (apiError?.errorCode == HttpURLConnection.HTTP_BAD_METHOD) {
                        callback.onStoryUnavailable()
                    } else {
                        callback.onError(processErrorInfo)
                    }
                }
            }
        }
    }
}
