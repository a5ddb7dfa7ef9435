/*
 * Runs the client's stream operations against NetworkManager: loading the user's active or current
 * stream, viewers, the stream list and its settings, joining a stream, sending messages and
 * glyphs, changing access type, and stopping a stream. Each public method creates a response
 * handler, gives it to a NetworkManager method that returns a call, and passes that call and the
 * caller's callback to bindAndExecute. When the response arrives, the handler gets the caller's
 * callback back through unbindCallback(this) and turns the outcome into a call on that callback.
 * Certain API error codes go to their own callback methods instead of the general onError. The
 * only state in the controller is the rate limiter that sendGlyph checks.
 */
package ru.lorrevio.client.v3.domain.controller

import ru.lorrevio.client.model.api.Glyph
import ru.lorrevio.client.model.api.IStreamFullInfo
import ru.lorrevio.client.model.api.IStreamListSettings
import ru.lorrevio.client.model.api.StreamAccessType
import ru.lorrevio.client.v2.network.api.data.IApiData
import ru.lorrevio.client.v2.network.api.data.stream.IStreamList
import ru.lorrevio.client.v2.network.api.data.stream.IStreamViewers
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.ActiveUserStreamResponse
import ru.lorrevio.client.v2.network.api.data.stream.IStreamListSettingsHolder
import ru.lorrevio.client.v2.utils.clock.RealtimeClock
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiSuccessCallback as GlyphResultCallback
import unnamed.JoinStreamCallback
import unnamed.Logger
import unnamed.NetworkManager
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.utils.throttler.ActionsPerTimeThrottler
import unnamed.StreamInfoCallback
import unnamed.StreamInteractor
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.StreamListCallback
import unnamed.StreamListSettingsLoadCallback
import unnamed.StreamMessageCallback
import unnamed.ViewersCallback
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiCallback as ComplaintCallback
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiSuccessCallback as CaptchaProcessCallback
import unnamed.PhotolineShowcaseCallback

/**
 * Carries no per-request state besides rateLimiter. Each request's handler and callback are tied
 * together only through bindAndExecute and unbindCallback from BaseController.
 */
class StreamController(private val networkManager: NetworkManager) : BaseController(), StreamInteractor {

    /**
     * Built with the realtime clock and the values 3 and 1000. One instance serves every sendGlyph
     * call on this controller, so the limit applies across all streams at once, not per stream.
     */
    private val rateLimiter = ActionsPerTimeThrottler(RealtimeClock.getInstance(), 3, 1000)

    fun loadActiveUserStream(streamerId: Int, callback: PhotolineShowcaseCallback<ActiveUserStreamResponse>) {
        // The handler is an inner class, so it can reach the controller's unbindCallback to find
        // the caller's callback.
        val activeUserStreamCallback = ActiveUserStreamCallback()
        val call = networkManager.getActiveUserStream(
            activeUserStreamCallback,
            streamerId)
        bindAndExecute(call, callback)
    }

    fun loadStreamViewers(streamId: Int, limit: Int, offset: Int, callback: ViewersCallback) {
        val viewersCallback = StreamViewersCallback()
        // networkManager takes the stream id as a Long, then limit and offset.
        val call = networkManager.getStreamViewers(streamId.toLong(), limit, offset, viewersCallback)
        bindAndExecute(call, callback)
    }

    /**
     * Uses an anonymous ResponseListener instead of one of the named handler classes so that it
     * can tell a null body apart and map a rejected join to onJoinRestricted.
     */
    fun joinToStream(streamId: Int, callback: JoinStreamCallback) {
        val controllerCallback = object : ResponseListener<IStreamFullInfo>() {
            // Resolved once, on first access. If unbindCallback yields null or something that is not
            // a JoinStreamCallback, storedCallback stays null and every result is discarded.
            val storedCallback by lazy { unbindCallback(this) as? JoinStreamCallback }

            // A successful response with a null body is reported as onError(null), so callers
            // never get a null stream info through onSuccess. This path does not check
            // isCancelled, unlike onError below.
            override fun onSuccess(responseData: IStreamFullInfo?) {
                storedCallback?.apply {
                    if (responseData != null) onSuccess(responseData)
                    else onError(null)
                }
            }

            // After cancellation, errors are swallowed entirely, so no callback method is invoked.
            override fun onError(processErrorInfo: ProcessErrorInfo) {
                if (!isCancelled()) {
                    storedCallback?.apply {
                        // apiError comes from the listener's base class. Any other code, or no
                        // apiError at all, falls through to the general onError.
                        if (apiError?.errorCode == 405) {
                            onJoinRestricted()
                        } else {
                            onError(processErrorInfo)
                        }
                    }
                }
            }
        }
        bindAndExecute(networkManager.joinToStream(controllerCallback, streamId), callback)
    }

    /**
     * Success means only that the post finished. The response body is not passed on, as
     * SendMessageCallback shows.
     */
    fun sendMessage(streamId: Int, text: String, callback: StreamMessageCallback) {
        val call = networkManager.postCommentToStream(
            SendMessageCallback(),
            streamId,
            text,
            "regular")
        bindAndExecute(call, callback)
    }

    fun sendGlyph(streamId: Int, glyph: Glyph, callback: GlyphResultCallback) {
        // Glyphs sent faster than the rate limiter allows are dropped silently
        if (!rateLimiter.doIt()) {
            return
        }

        // When a glyph is throttled, this point is never reached, so bindAndExecute is skipped and
        // the callback gets neither success nor error.
        val call = networkManager.postGlyphToStream(SendGlyphCallback(), streamId, glyph)
        bindAndExecute(call, callback)
    }

    fun loadCurrentStream(callback: StreamInfoCallback) {
        // The user's running stream is the manager's restoreStream (as v2's StreamController resumes it).
        val call = networkManager
            .restoreStream(CurrentStreamCallback())
        bindAndExecute(call, callback)
    }

    /**
     * privateViewerId is passed through unchanged next to accessType. This code applies no check
     * linking the two.
     */
    fun changeAccessType(accessType: StreamAccessType, privateViewerId: Int, callback: StreamInfoCallback) {
        val call = networkManager
            .changeAccessType(ChangeAccessCallback(), accessType, privateViewerId)
        // Errors with code 80 or 1678 reach the dedicated callback methods in ChangeAccessCallback
        // instead of onError.
        bindAndExecute(call, callback)
    }

    fun stopStream(callback: CaptchaProcessCallback) {
        val call = networkManager
            .stopStream(StopStreamCallback())
        bindAndExecute(call, callback)
    }

    /**
     * Unlike most calls here, this NetworkManager method takes the handler last, after the sort
     * type's raw type value, the age range and the gender.
     */
    override fun saveStreamListSettings(settings: IStreamListSettings, callback: ComplaintCallback) {
        val call = networkManager.saveStreamListSettings(
            settings.sortType.type,
            settings.ageRange,
            settings.gender,
            SaveStreamListSettingsCallback())
        bindAndExecute(call, callback)
    }

    override fun getStreamListSettings(callback: StreamListSettingsLoadCallback) {
        val apiCallback = StreamListSettingsCallback()
        val call = networkManager.getStreamListSettings(apiCallback)

        bindAndExecute(call, callback)
    }

    /**
     * getStreams takes offset before limit, the reverse of loadStreamViewers' parameter order, and
     * passes them to NetworkManager in that same order.
     */
    override fun getStreams(offset: Int, limit: Int, callback: StreamListCallback) {
        val controllerCallback = object : ResponseListener<IStreamList>() {
            val storedCallback by lazy { unbindCallback(this) as? StreamListCallback }

            // The list is forwarded even when it is null, so StreamListCallback must handle a null
            // list. Compare joinToStream, which turns a null body into an error.
            override fun onSuccess(responseData: IStreamList?) {
                storedCallback?.onStreamListReceived(responseData)
            }

            override fun onError(processErrorInfo: ProcessErrorInfo) {
                if (!isCancelled()) {
                    storedCallback?.onError(processErrorInfo)
                }
            }
        }

        // Here the handler goes after offset and limit, while joinToStream passes it first.
        val call = networkManager.getStreams(offset, limit, controllerCallback)
        bindAndExecute(call, callback)
    }

    /**
     * Only non-null responses are routed here. Errors the base class does not resolve go straight
     * to the caller's onError. It is the one public handler, so code outside this class can name
     * the type.
     */
    inner class ActiveUserStreamCallback : OftenApiResponse<ActiveUserStreamResponse, PhotolineShowcaseCallback<ActiveUserStreamResponse>>() {
        override fun onNonullResponse(responseData: ActiveUserStreamResponse, callback: PhotolineShowcaseCallback<ActiveUserStreamResponse>) {
            callback.onResponse(responseData)
        }

        override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: PhotolineShowcaseCallback<ActiveUserStreamResponse>) {
            callback.onError(processErrorInfo)
        }

        /**
         * This calls unbindCallback again on every call instead of caching the result. The
         * nullable cast lets a missing callback through as null, but it throws ClassCastException
         * if a callback of another type was registered.
         */
        override fun unbindCallback(): PhotolineShowcaseCallback<ActiveUserStreamResponse>? = unbindCallback(this) as PhotolineShowcaseCallback<ActiveUserStreamResponse>?
    }

    /**
     * Logs each outcome and then forwards either the settings holder or the error to the load
     * callback.
     */
    private inner class StreamListSettingsCallback : OftenApiResponse<IStreamListSettingsHolder, StreamListSettingsLoadCallback>() {
        override fun onNonullResponse(responseData: IStreamListSettingsHolder, callback: StreamListSettingsLoadCallback) {
            Logger.log(this, "Stream filters get success")
            callback.onSuccess(responseData)
        }

        override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: StreamListSettingsLoadCallback) {
            Logger.log(this, "Error while get stream filters")
            callback.onError(processErrorInfo)
        }

        /**
         * Looks the callback up again on every call, in the same way as the other handlers.
         */
        override fun unbindCallback(): StreamListSettingsLoadCallback? = unbindCallback(this) as StreamListSettingsLoadCallback?

    }

    private inner class StreamViewersCallback : OftenApiResponse<IStreamViewers, ViewersCallback>() {
        override fun onNonullResponse(responseData: IStreamViewers, callback: ViewersCallback) {
            callback.onSuccess(responseData)
        }

        override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: ViewersCallback) {
            callback.onError(processErrorInfo)
        }

        override fun unbindCallback(): ViewersCallback? = unbindCallback(this) as ViewersCallback?
    }

    /**
     * A NullableApiResponse, so both empty and non-empty bodies count as success. The IApiData
     * body is dropped.
     */
    private inner class SendMessageCallback : NullableApiResponse<IApiData, StreamMessageCallback>() {
        override fun onNonullResponse(responseData: IApiData, callback: StreamMessageCallback) {
            callback.onSuccess()
        }

        override fun onNullResponse(callback: StreamMessageCallback) {
            callback.onSuccess()
        }

        override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: StreamMessageCallback) {
            // Code 136 asks the caller for a captcha instead of reporting an error. Every other
            // code goes to onError.
            if (apiError?.errorCode == 136) {
                callback.onCaptchaRequired()
            } else {
                callback.onError(processErrorInfo)
            }

        }

        override fun unbindCallback(): StreamMessageCallback? = unbindCallback(this) as StreamMessageCallback?
    }

    /**
     * Handles the result the same way as SendMessageCallback but has no captcha branch, so every
     * unresolved error goes to onError.
     */
    private inner class SendGlyphCallback : NullableApiResponse<IApiData, GlyphResultCallback>() {
        override fun onNonullResponse(responseData: IApiData, callback: GlyphResultCallback) {
            callback.onSuccess()
        }

        override fun onNullResponse(callback: GlyphResultCallback) {
            callback.onSuccess()
        }

        override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: GlyphResultCallback) {
            callback.onError(processErrorInfo)
        }

        override fun unbindCallback(): GlyphResultCallback? = unbindCallback(this) as GlyphResultCallback?
    }

    /**
     * Shares its error routing with ChangeAccessCallback. A change to these codes needs to be made
     * in both handlers.
     */
    private inner class CurrentStreamCallback : OftenApiResponse<IStreamFullInfo, StreamInfoCallback>() {
        override fun onNonullResponse(responseData: IStreamFullInfo, callback: StreamInfoCallback) {
            callback.onSuccess(responseData)
        }

        override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: StreamInfoCallback) {
            // For example, an apiError with code 80 calls onNotAllowed. Code 1678 passes the base
            // class's errorData to onStreamError. A null apiError takes the else branch.
            when (apiError?.errorCode) {
                80 -> callback.onNotAllowed()
                1678 -> callback.onStreamError(errorData)
                else -> callback.onError(processErrorInfo)
            }
        }

        override fun unbindCallback(): StreamInfoCallback? = unbindCallback(this) as StreamInfoCallback?
    }

    /**
     * Logs the same success message for empty and non-empty bodies.
     */
    private inner class SaveStreamListSettingsCallback : NullableApiResponse<IApiData, ComplaintCallback>() {
        override fun onNonullResponse(responseData: IApiData, callback: ComplaintCallback) {
            Logger.log(this, "Stream filters save success")
            // The callback always receives null, whatever the server returned.
            callback.onSuccess(null)
        }

        override fun onNullResponse(callback: ComplaintCallback) {
            Logger.log(this, "Stream filters save success")
            callback.onSuccess(null)
        }

        override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: ComplaintCallback) {
            Logger.log(this, "Error while save stream filters")
            callback.onError(processErrorInfo)
        }

        override fun unbindCallback(): ComplaintCallback? = unbindCallback(this) as ComplaintCallback?
    }

    private inner class ChangeAccessCallback : OftenApiResponse<IStreamFullInfo, StreamInfoCallback>() {
        override fun onNonullResponse(responseData: IStreamFullInfo, callback: StreamInfoCallback) {
            callback.onSuccess(responseData)
        }

        override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: StreamInfoCallback) {
            when (apiError?.errorCode) {
                80 -> callback.onNotAllowed()
                1678 -> callback.onStreamError(errorData)
                else -> callback.onError(processErrorInfo)
            }
        }

        override fun unbindCallback(): StreamInfoCallback? = unbindCallback(this) as StreamInfoCallback?
    }

    /**
     * Parameterised with Void, so the body carries no data. Both response branches report plain
     * success, and errors go to onError with no special codes.
     */
    private inner class StopStreamCallback : NullableApiResponse<Void, CaptchaProcessCallback>() {
        override fun onNonullResponse(responseData: Void, callback: CaptchaProcessCallback) {
            callback.onSuccess()
        }

        override fun onNullResponse(callback: CaptchaProcessCallback) {
            callback.onSuccess()
        }

        override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: CaptchaProcessCallback) {
            callback.onError(processErrorInfo)
        }

        override fun unbindCallback(): CaptchaProcessCallback? = unbindCallback(this) as CaptchaProcessCallback?
    }
}
