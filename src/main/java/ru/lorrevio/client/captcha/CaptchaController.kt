/*
 * Runs the reCAPTCHA flow and hands the resulting token to the server. verifyWithRecaptcha2 asks
 * the SafetyNet client for a token, with its listeners on a single-thread executor. It then posts
 * back through a Handler on the calling thread, either to sendToken or to callback.onError(null).
 * sendToken wraps the caller's ApiSuccessCallback, and executeTokenRequest builds the network call
 * with a SendReCaptchaTokenCallback listener and binds the two through bindAndExecute. When the
 * server answers, the listener finds the bound wrapper through unbindCallback and forwards the
 * result. Every failure reaches the caller as onError(null), so details appear only in the log.
 */
package ru.lorrevio.client.captcha

import android.content.Context
import android.os.Handler
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.safetynet.SafetyNet
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import java.util.concurrent.Executors
import ru.lorrevio.client.R
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiSuccessCallback
import ru.lorrevio.client.v2.network.api.data.IApiData
import ru.lorrevio.client.v2.network.api.process.IApiCall
import ru.lorrevio.client.v3.domain.controller.BaseController
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiCallback
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiCallback as DeletePhotosCallback
import unnamed.Logger
import unnamed.NetworkManager
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

class CaptchaController(
    private val context: Context,
    private val networkCallsManager: NetworkManager
) : BaseController() {

    /**
     * Read once from resources when the controller is constructed.
     */
    private val recaptchaApiKey = context.getString(R.string.recaptcha_api_key)
    /**
     * SafetyNet listeners run on this one background thread, and their results are posted back
     * through a Handler.
     */
    private val executor = Executors.newSingleThreadExecutor()

    private fun logMessage(msg: String) {
        Logger.debug(TAG, msg)
    }

    /**
     * The message is wrapped in an exception only so Logger.error gets a throwable; nothing is
     * thrown.
     */
    private fun logException(msg: String) {
        val e = IllegalStateException(msg)
        Logger.error(TAG, e)
    }

    /**
     * A null callback is allowed, and then outcomes are only logged.
     */
    fun sendToken(
        token: String,
        callback: ApiSuccessCallback?
    ) {
        logMessage("new reCAPTCHA token received")
        // Turns the server result into ApiSuccessCallback calls; error details are dropped and the
        // callback always gets onError(null).
        val delete = object : DeletePhotosCallback {
            override fun onError(error: ProcessErrorInfo?) {
                logException("Error while trying to send reCAPTCHA token to server")
                if (callback != null) {
                    callback.onError(null)
                }
            }

            override fun onSuccess(message: String?) {
                logMessage("reCAPTCHA token was successfully sent")
                if (callback != null) {
                    callback.onSuccess()
                }
            }
        }
        // The wrapper is what gets bound to the call, so server results pass through its logging
        // first.
        executeTokenRequest(token, delete)
    }

    private fun executeTokenRequest(
        token: String,
        callback: DeletePhotosCallback
    ) {
        val apiCallback = SendReCaptchaTokenCallback()
        // The manager builds the call with apiCallback as its response listener; the call runs
        // only once it is bound and executed below.
        val call: IApiCall = networkCallsManager.sendReCaptchaToken(token, apiCallback)
        // bindAndExecute pairs the call with this callback so the listener can find it later through
        // unbindCallback, then runs the call.
        bindAndExecute(call, callback)
    }

    fun verifyWithRecaptcha2(callback: ApiSuccessCallback?) {
        logMessage("Start reCAPTCHA service")
        // The no-argument Handler uses the current thread's Looper, so this method must be called
        // on a thread that has one, such as the main thread.
        val handler = Handler()
        SafetyNet.getClient(context)
            .verifyWithRecaptcha(recaptchaApiKey)
            .addOnSuccessListener(
                executor,
                OnSuccessListener {
                    logMessage("reCAPTCHA successfully passed")
                    val tokenResult = it.tokenResult
                    // A null or empty token counts as a failure even though verification itself
                    // succeeded.
                    if (tokenResult != null && tokenResult.isNotEmpty()) {
                        // Posting moves sendToken off the executor thread and back to the thread
                        // that called verifyWithRecaptcha2.
                        handler.post {
                            sendToken(tokenResult, callback)
                        }
                    } else {
                        logException("Seems like reCAPTCHA was successfully passed, " +
                                "but there is no token received")
                        handler.post {
                            if (callback != null) {
                                callback.onError(null)
                            }
                        }
                    }
                })
            .addOnFailureListener(
                executor,
                OnFailureListener { e ->
                    logMessage("reCAPTCHA not passed")
                    // Only ApiException carries a status code, which getStatusCodeString turns
                    // into a readable name for the log.
                    if (e is ApiException) {
                        val statusCode = e.statusCode
                        logException("Error: ${CommonStatusCodes.getStatusCodeString(statusCode)}")
                    } else {
                        logException("Error: ${e.message}")
                    }
                    handler.post {
                        if (callback != null) {
                            callback.onError(null)
                        }
                    }
                })

    }

    /**
     * Server-side listener for the token request; it forwards results to the callback bound with
     * its call.
     */
    private inner class SendReCaptchaTokenCallback : BaseController.ResponseListener<IApiData>() {
        // Callback registered for this listener together with the api call
        private val storedCallback by lazy {
            // Lazy, so the lookup happens at the first response, after bindAndExecute has stored the
            // callback; null if the stored one has another type.
            this@CaptchaController.unbindCallback<DeletePhotosCallback>(this)
        }

        /**
         * The response data is ignored; the wrapper's onSuccess takes a null message and calls the
         * caller's onSuccess.
         */
        override fun onSuccess(responseData: IApiData?) {
            storedCallback?.onSuccess(null)
        }

        override fun onError(processErrorInfo: ProcessErrorInfo) {
            // A cancelled call drops the error without notifying anyone, while success is
            // forwarded without this check.
            if (!isCancelled()) {
                storedCallback?.onError(processErrorInfo)
            }
        }
    }

    companion object {
        private val TAG = CaptchaController::class.java.simpleName
    }
}
