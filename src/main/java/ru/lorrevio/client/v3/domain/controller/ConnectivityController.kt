/*
 * Checks whether the API host answers by requesting the user's own profile and reducing every
 * outcome to success or failure on an ApiSuccessCallback. Any response counts as reachable, and so
 * does any error outside the three types in isNetworkError. Only those network error types lead to
 * onError. The choice is made in onBeforeErrorResolved, which fetches the callback itself through
 * unbindCallback(). onNonullResponse and onUnresolvedError receive the callback as a parameter
 * instead.
 */
package ru.lorrevio.client.v3.domain.controller

import javax.inject.Inject
import javax.inject.Singleton

import ru.lorrevio.client.model.api.v6.Profile
import ru.lorrevio.client.util.LogHelper
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager

@Singleton
class ConnectivityController @Inject constructor(
        private val networkCallsManager: MambaNetworkCallsManager
) : BaseController() {
    fun checkApiHostAvailable(callback: Callbacks.ApiSuccessCallback) {
        LogHelper.d(TAG, "Check API host availability....")

        // The profile data is never read. The request only serves to show whether the server
        // replies.
        val apiCall = networkCallsManager.getMyProfileApi6(false, object : OftenApiResponse<Profile, Callbacks.ApiSuccessCallback>() {
            override fun onBeforeErrorResolved(processErrorInfo: ProcessErrorInfo) {
                LogHelper.d(TAG, "NetworkController.ApiListener: onBeforeErrorResolved, check errorType: $errorType, info: $processErrorInfo")

                // If unbindCallback() returns null, nobody is notified here. For example,
                // errorType -3 leads to onError, while any other value, such as 500, leads to
                // onSuccess.
                var callback = unbindCallback()
                if (callback != null) {
                    if (isNetworkError(errorType)) {
                        LogHelper.d(TAG, "NetworkController.ApiListener: onBeforeErrorResolved, it is network error. Call fail.")
                        callback!!.onError(processErrorInfo)
                    } else {
                        LogHelper.d(TAG, "NetworkController.ApiListener: onBeforeErrorResolved, it is some general error. Call success.")
                        callback!!.onSuccess()
                    }
                }
            }

            override fun onNonullResponse(responseData: Profile, callback: Callbacks.ApiSuccessCallback) {
                LogHelper.d(TAG, "NetworkController.ApiListener: onNonullResponse, call success")
                callback.onSuccess()
            }

            // An error that reaches this handler still counts as the host being available.
            override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: Callbacks.ApiSuccessCallback) {
                LogHelper.d(TAG, "NetworkController.ApiListener: onUnresolvedError, call success")
                callback.onSuccess()
            }

            override fun unbindCallback(): Callbacks.ApiSuccessCallback? = unbindCallback(this)
        })

        bindAndExecute(apiCall, callback)

    }


    /**
     * True only for -6, -3 and -2. Every other error type is treated as the host being reachable.
     */
    private fun isNetworkError(errorType: Int): Boolean {
        return errorType == -6 || errorType == -3 || errorType == -2
    }

    companion object {
        private val TAG = ConnectivityController::class.java.simpleName
    }
}
