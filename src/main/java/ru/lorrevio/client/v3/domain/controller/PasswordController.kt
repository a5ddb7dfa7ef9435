/*
 * Starts password recovery requests and delivers their outcome to recovery-specific callbacks.
 * generateNewPassword is a suspend call on the Api6 client that returns a Result2. The phone,
 * email and code methods each pass a manager call, built with a new listener, together with the
 * caller's callback to executeCall. Each listener finds the caller's callback through
 * resolveCallback and casts it to its own kind. It then maps known ApiError types to dedicated
 * callback methods and sends every other error to onError.
 */
package ru.lorrevio.client.v3.domain.controller

import ru.lorrevio.client.v2.network.api.data.IApiData
import ru.lorrevio.client.v2.network.api.error.ApiError
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.GenerateNewPasswordRequest
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import unnamed.PasswordCodeCallback
import unnamed.PasswordEmailCallback
import unnamed.PasswordPhoneCallback
import unnamed.ProcessErrorInfo
import unnamed.Result2
import unnamed.toResult2

/**
 * The api6 client defaults to the manager's own, so the Dagger factory's one-argument form builds
 * it too.
 */
class PasswordController @JvmOverloads constructor(
        private val networkManager: MambaNetworkCallsManager,
        private val api6: Api6 = networkManager.api6
) : ApiCallController() {

    companion object {
        private val TAG3 = javaClass.simpleName
    }

    suspend fun generateNewPassword(login: String?, mailstat: String?, secret: String?): Result2<IApiData> {
        val request = GenerateNewPasswordRequest(login, mailstat, secret)
        val response = api6.generateNewPassword(request)
        // Suspends until api6 answers; converting to Result2 is the only handling the response
        // gets here.
        return response.toResult2(false)
    }

    /** Asks for a reset code by SMS; [ignoreCrossAuth] skips the check for another account kind. */
    fun restoreByPhone(phone: String, ignoreCrossAuth: Boolean, callback: PasswordPhoneCallback) {
        // A new PhoneResetListener per request, so each call resolves and caches its own callback.
        executeCall(networkManager.requestResetByPhone(phone, ignoreCrossAuth, PhoneResetListener()), callback)
    }

    fun restoreByEmail(email: String, callback: PasswordEmailCallback) {
        executeCall(networkManager.requestResetByEmail(email, EmailResetListener()), callback)
    }

    /** The reset letter despite the address belonging to another account kind. */
    fun restoreByEmailCross(email: String, callback: PasswordEmailCallback) {
        executeCall(networkManager.requestResetByEmailCross(email, EmailResetListener()), callback)
    }

    fun verifyCode(code: String, phone: String, callback: PasswordCodeCallback) {
        executeCall(networkManager.verifySmsCode(code, phone, CodeListener()), callback)
    }

    private inner class PhoneResetListener : ErrorHandlingCallback<IApiData>() {
        /**
         * Resolved on first read and then cached by lazy, null included; a registered callback of
         * another type casts to null, so nothing is delivered.
         */
        val callback: PasswordPhoneCallback? by lazy {
            this@PasswordController.resolveCallback<Callbacks.Callback>(this) as? PasswordPhoneCallback
        }

        override fun onResponse(responseData: IApiData?) {
            callback?.onCodeRequested()
        }

        override fun handleErrorInfo(processErrorInfo: ProcessErrorInfo) {
            // Resolvable errors end here without reaching the caller, as does a missing callback;
            // only CROSS_AUTH_PHONE has its own method.
            if (isErrorResolvable) return
            val callback = callback ?: return
            if (errorType == ApiError.CROSS_AUTH_PHONE) callback.onCrossError() else callback.onError(processErrorInfo)
        }
    }

    private inner class EmailResetListener : ErrorHandlingCallback<IApiData>() {
        val callback: PasswordEmailCallback? by lazy {
            this@PasswordController.resolveCallback<Callbacks.Callback>(this) as? PasswordEmailCallback
        }

        override fun onResponse(responseData: IApiData?) {
            callback?.onSuccess()
        }

        override fun handleErrorInfo(processErrorInfo: ProcessErrorInfo) {
            // A resolvable error or a missing callback stops delivery; otherwise a malformed
            // address and a cross-auth address each have their own callback method, and other
            // errors reach onError.
            if (isErrorResolvable) return
            val callback = callback ?: return
            when (errorType) {
                ApiError.EMAIL_INVALID_FORMAT -> callback.onFormatError()
                ApiError.CROSS_AUTH_EMAIL -> callback.onCrossError()
                else -> callback.onError(processErrorInfo)
            }
        }
    }

    private inner class CodeListener : ErrorHandlingCallback<IApiData>() {
        val callback: PasswordCodeCallback? by lazy {
            this@PasswordController.resolveCallback<Callbacks.Callback>(this) as? PasswordCodeCallback
        }

        override fun onResponse(responseData: IApiData?) {
            callback?.onSuccess()
        }

        override fun handleErrorInfo(processErrorInfo: ProcessErrorInfo) {
            // As in the other listeners, resolvable errors and a missing callback stop delivery
            // before the error type is checked.
            if (isErrorResolvable) return
            val callback = callback ?: return
            // The expired or invalid code marks the code field; other errors go to onError.
            if (errorType == ApiError.CODE_IS_EXPIRED) callback.onFormatError() else callback.onError(processErrorInfo)
        }
    }
}
