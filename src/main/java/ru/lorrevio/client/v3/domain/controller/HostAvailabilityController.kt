/*
 * Checks whether the API host answers by requesting the user's own profile details and reporting
 * the outcome to a PushCallback. The profile data is never passed on. A response, an unresolved
 * error, and any error whose type is not one of the three codes in isNetworkErrorCode all count as
 * success. Only those three codes, checked in handleErrorInfo, lead to onError.
 */
package ru.lorrevio.client.v3.domain.controller

import ru.lorrevio.client.model.api.v6.Profile
import unnamed.ApiCalls
import unnamed.AppLog
import unnamed.ProcessErrorInfo
import unnamed.PushCallback

class HostAvailabilityController(networkCallsManager: ApiCalls) : ApiCallController(){

    companion object {
        private val TAG = HostAvailabilityController::class.java.simpleName
        private val requestFlags = DEFAULT_FLAGS or ApiCalls.ZERO
    }

    private val  networkCallsManager : ApiCalls = networkCallsManager

    /**
     * Проверка доступности хостов
     * @param callback колбек с результатом
     */
    fun checkApiHostAvailability(callback : PushCallback): Unit {
        AppLog.verbose(TAG, "Check API host availability....")

        val listener   = HostAvailabilityListener()
        // The profile request serves only as a probe. The listener replaces its data with a bare
        // onSuccess.
        val requestApi = networkCallsManager.getMyProfileDetails(false, listener)

        executeCall(requestApi, callback)
    }

    // Error codes treated as network failures
    fun isNetworkErrorCode(errorCode: Int): Boolean {
        // Example: -3 returns true, so the probe fails. 0 and 404 both return false.
        return when (errorCode) {
            -6,
            -3,
            -2 -> true

            else -> false
        }
    }

    private inner class HostAvailabilityListener : ConfigurableCallback<Profile, PushCallback>(){

        public override  val callback : PushCallback?
            get() = this@HostAvailabilityController.resolveCallback(this) as PushCallback?

        override fun handleErrorInfo(errorInfo: ProcessErrorInfo) {
            AppLog.verbose(HostAvailabilityController.Companion.TAG, "NetworkController.ApiListener: onBeforeErrorResolved, check errorType: "
                    + errorType + ", info: " + errorInfo)

            val callback : PushCallback? = callback
            if(callback == null) return

            // The value checked is the errorType from the base callback, not a field of errorInfo.
            // Example: an errorType of -2 ends in onError, while 7 is treated as reachable and
            // reported through onSuccess.
            if (isNetworkErrorCode(errorType)) {
                AppLog.verbose(HostAvailabilityController.Companion.TAG, "NetworkController.ApiListener: onBeforeErrorResolved, it is network error. Call fail.")
                callback.onError(errorInfo)
            } else {
                AppLog.verbose(HostAvailabilityController.Companion.TAG, "NetworkController.ApiListener: onBeforeErrorResolved, it is some general error. Call success.")
                callback.onSuccess()
            }
        }

        /**
         * An error that survives resolution still counts as the host answering, so it is reported
         * as success rather than failure.
         */
        override fun deliverError(errorInfo: ProcessErrorInfo, callback: PushCallback) {
            AppLog.verbose(HostAvailabilityController.Companion.TAG, "NetworkController.ApiListener: onUnresolvedError, call success")
            callback.onSuccess()
        }

        override fun deliverResponse(apiData: Profile, callback: PushCallback) {
            AppLog.verbose(HostAvailabilityController.Companion.TAG, "NetworkController.ApiListener: onNonullResponse, call success")
            callback.onSuccess()
        }
    }
}
