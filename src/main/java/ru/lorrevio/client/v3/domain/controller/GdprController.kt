/*
 * Sends GDPR consent requests (status lookup, acceptance, rejection and withdrawal) and reports
 * the outcomes to the caller's callback. Each method builds a listener and passes the network
 * request and the callback to bindAndExecute. The listener later recovers that callback via
 * unbindCallback(this). Rejection and withdrawal share one listener factory, which on error code
 * 81 asks the caller for a password instead of reporting a failure.
 */
package ru.lorrevio.client.v3.domain.controller

import java.util.Date
import ru.lorrevio.client.feature.gdpr.data.remote.dto.IGdprStatusDto
import unnamed.ConsentListener as AgreementActionCallback
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiSuccessCallback as ApiCallback
import unnamed.GdprStatusCallback
import unnamed.IcuLogger
import unnamed.NetworkManager
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

class GdprController(
    val networkCallsManager: NetworkManager
) : BaseController() {

    fun getStatus(callback: GdprStatusCallback) {
        val controllerCallback = object : ResponseListener<IGdprStatusDto>() {

            private val storedCallback
                by lazy { unbindCallback(this) as? GdprStatusCallback }

            override fun onSuccess(responseData: IGdprStatusDto?) {
                // There are three outcomes: a non-zero timestamp gives onConsentGiven, while zero
                // or a null body both give onConsentNotGiven. For example, a consentGivenAt() of
                // 1500 becomes Date(1500000).
                storedCallback?.let { callback ->
                    responseData?.let { statusWrapper ->
                        if (statusWrapper.consentGivenAt() != 0L) {
                            // consentGivenAt is in seconds
                            callback.onConsentGiven(Date(statusWrapper.consentGivenAt() * 1000))
                        } else {
                            callback.onConsentNotGiven()
                        }
                    } ?: callback.onConsentNotGiven()
                }
            }

            override fun onError(processErrorInfo: ProcessErrorInfo) {
                // Skipped when isErrorHandled() reports true.
                if (!isErrorHandled()) {
                    storedCallback?.onError(processErrorInfo)
                }
            }
        }
        networkCallsManager.apply {
            bindAndExecute(getGdprStatus(controllerCallback), callback)
        }
    }

    /**
     * The response body is Void, so AgreementCallback reports success for both a null and a
     * non-null response.
     */
    fun acceptAgreement(agreementLexeme: String, callback: ApiCallback) {
        networkCallsManager.apply {
            bindAndExecute(
                this.giveConsent(agreementLexeme, AgreementCallback()), callback
            )
        }

    }

    /**
     * password may be null, and the name given to createRejectCallback only labels log lines.
     */
    fun rejectAgreement(
        agreementLexeme: String,
        password: String?,
        callback: AgreementActionCallback
    ) {
        networkCallsManager.apply {
            bindAndExecute(
                this.rejectAgreement(agreementLexeme, password, createRejectCallback("RejectAgreement")), callback
            )
        }
    }

    fun withdrawConsent(
        withdrawLexeme: String,
        password: String?,
        callback: AgreementActionCallback
    ) {
        networkCallsManager.apply {
            bindAndExecute(
                this.withdrawConsent(withdrawLexeme, password, createRejectCallback("WithdrawConsent")), callback
            )
        }
    }

    /**
     * Shared by rejectAgreement and withdrawConsent. operationName appears only in debug messages,
     * and the AgreementActionCallback is read lazily through unbindCallback(this).
     */
    fun createRejectCallback(operationName: String): ResponseListener<Void> {
        return object : ResponseListener<Void>() {
            override fun onSuccess(responseData: Void?) {
                IcuLogger.debug(this, operationName + " success.")
                storedCallback?.onSuccess()
            }

            private val storedCallback
                by lazy { unbindCallback(this) as? AgreementActionCallback }

            override fun onError(processErrorInfo: ProcessErrorInfo) {
                if (!isErrorHandled()) {
                    storedCallback?.let { callback ->
                        // 81: the supplied password is invalid
                        if (apiError?.errorCode == 81) {
                            IcuLogger.debug(callback, operationName + " password invalid error.")
                            callback.onNeedPassword()
                        } else {
                            IcuLogger.debug(callback, operationName + " error.")
                            callback.onError(processErrorInfo)
                        }
                    }
                }
            }
        }
    }

    /**
     * Listener for acceptAgreement. Unlike the lazily read callbacks above, its callback arrives
     * as a hook argument from NullableApiResponse.
     */
    private inner class AgreementCallback : NullableApiResponse<Void, ApiCallback>() {

        override fun onNullResponse(callback: ApiCallback) {
            callback.onSuccess()
        }

        override fun onNonullResponse(responseData: Void, callback: ApiCallback) {
            callback.onSuccess()
        }

        override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: ApiCallback) {
            callback.onError(processErrorInfo)
        }

        override fun unbindCallback(): ApiCallback {
            return unbindCallback<ApiCallback>(this) as ApiCallback
        }
    }

    companion object
}
