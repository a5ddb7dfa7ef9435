/*
 * Registers and unregisters a push token with the server through networkCallsManager, acting as
 * the PushTokenListener. Each method creates its own request callback, builds the call with it,
 * and hands that call and the caller's PushCallback to executeCall. The request callback later
 * looks up that PushCallback through resolveCallback and reports onSuccess or onError.
 */
package ru.lorrevio.client.v3.domain.controller

import android.os.Build
import ru.lorrevio.client.v2.network.api.data.IApiData
import unnamed.ApiCalls
import unnamed.IgnorePolicies
import unnamed.DeviceIds
import unnamed.PushCallback
import unnamed.PushTokenListener
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

/**
 * PushTokenController is responsible for registering and removing tokens
 * of current consumer ID to support Push Notifications.
 */
class PushTokenController(private val networkCallsManager: ApiCalls) : ApiCallController(), PushTokenListener {

    /**
     * Register consumer for Push Notifications with given consumer ID.
     *
     * @param token Consumer token.
     */
    override fun registerToken(token: String, callback: PushCallback) {
        val dataRequest = RegisterTokenCallback()
        // Only registration sets its status code to IgnorePolicies.ignore(), and it does so before
        // the call is built. Unregistration keeps the default.
        dataRequest.statusCode = IgnorePolicies.ignore()
        // Besides the token, the call carries Build.VERSION.RELEASE, the device's Android release
        // string, and the value returned by DeviceIds.getDeviceId().
        val call = networkCallsManager.registerPushConsumer(token, Build.VERSION.RELEASE, false, DeviceIds.getDeviceId(), dataRequest)
        executeCall(call, callback)
    }

    /**
     * Remove current consumer ID from Push Notifications.
     */
    override fun unregisterToken(token: String, callback: PushCallback) {
        executeCall(networkCallsManager.unregisterPushConsumer(token, UnregisterTokenCallback()), callback)
    }

    /**
     * Any payload and an empty response both mean success, and errors go to onError with their
     * ProcessErrorInfo.
     */
    private inner class RegisterTokenCallback : DataCallback<IApiData, PushCallback>() {
        override fun deliverResponse(responseData: IApiData, callback: PushCallback) {
            callback.onSuccess()
        }

        override fun onEmptyResponse(callback: PushCallback) {
            callback.onSuccess()
        }

        override fun deliverError(processErrorInfo: ProcessErrorInfo, callback: PushCallback) {
            callback.onError(processErrorInfo)
        }

        /**
         * This lookup is non-null, unlike the nullable lookups in the other controllers, and uses
         * the resolveCallback form that takes two type arguments.
         */
        override val callback: PushCallback get() {
            return resolveCallback<RegisterTokenCallback, PushCallback>(this)
        }
    }

    private inner class UnregisterTokenCallback : DataCallback<IApiData, PushCallback>() {
        override fun deliverResponse(responseData: IApiData, callback: PushCallback) {
            callback.onSuccess()
        }

        override fun onEmptyResponse(callback: PushCallback) {
            callback.onSuccess()
        }

        override fun deliverError(processErrorInfo: ProcessErrorInfo, callback: PushCallback) {
            callback.onError(processErrorInfo)
        }

        override val callback: PushCallback get() {
            return resolveCallback<UnregisterTokenCallback, PushCallback>(this)
        }
    }

    companion object {
        @JvmField
        val cacheFlags = DEFAULT_FLAGS or ApiCalls.CALL_FLAGS
    }
}
