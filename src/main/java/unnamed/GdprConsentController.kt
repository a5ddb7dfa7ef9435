/*
 * Runs the server calls for GDPR consent status, acceptance, rejection and withdrawal. Each public
 * method builds an inner callback, has networkCallsManager create a request bound to that
 * callback, and passes the request and the listener to executeCall. A callback later finds its
 * listener again through resolveCallback(this) and maps the server result onto listener methods. A
 * status result becomes a date or no data. Accept gives success or error, and reject or withdraw
 * give success, need-password or error.
 */
package unnamed

import android.text.format.DateUtils
import java.util.Date
import ru.lorrevio.client.feature.gdpr.data.remote.dto.GdprDto
import ru.lorrevio.client.feature.gdpr.data.remote.dto.IGdprStatusDto
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v3.domain.controller.ApiCallController

class GdprConsentController(
    private val networkCallsManager: ApiCalls
) : ApiCallController() {

    /**
     * Запрашиваем у сервера информацию о текущем статусе пользователя
     */
    fun requestConsentStatus(callback: GdprStatusListener) {
        // The callback has to exist before the request because getGdprStatus takes it. The
        // listener is not given to the callback here; the callback looks it up later.
        val apiCallback = GdprStatusCallback()
        val request = networkCallsManager.getGdprStatus(apiCallback)
        executeCall(request, callback)
    }


    /**
     * Выдаем согласие
     */
    fun acceptAgreement(agreementLexeme: String, callback: PushCallback) {
        val apiCallback = ConsentActionCallback()
        val request = networkCallsManager.giveConsent(agreementLexeme, apiCallback)
        executeCall(request, callback)
    }

    fun rejectAgreement(agreementLexeme: String, password: String?, callback: ConsentListener) {
        // Reject and withdraw share ConsentOperationCallback; the operation name only labels the
        // log lines.
        val apiCallback = createOperationCallback("RejectAgreement")
        val request = networkCallsManager.rejectGdprAgreement(agreementLexeme, password, apiCallback)
        executeCall(request, callback)
    }

    fun withdrawConsent(withdrawLexeme: String, password: String?, callback: ConsentListener) {
        val apiCallback = createOperationCallback("WithdrawConsent")
        val request = networkCallsManager.withdrawGdprConsent(withdrawLexeme, password, apiCallback)
        executeCall(request, callback)
    }

    fun createOperationCallback(operationName: String): ConsentOperationCallback {
        return ConsentOperationCallback(operationName)
    }

    inner class ConsentOperationCallback(private val operationName: String) : ErrorHandlingCallback<GdprDto?>() {
        /**
         * Looked up on first access and then cached. A listener of any other type casts to null,
         * so results are then dropped without notice.
         */
        val callback: ConsentListener? by lazy { this@GdprConsentController.resolveCallback<Callbacks.Callback>(this) as? ConsentListener }

        override fun handleErrorInfo(errorInfo: ProcessErrorInfo) {
            // When isErrorResolvable is true, this callback sends the listener nothing.
            if (isErrorResolvable) return

            val callback = callback ?: return

            // 81 - invalid password
            if (errorType == 81) {
                // Error 81 goes to onNeedPassword instead of onError, so the listener gets
                // exactly one of the two.
                callback.logVerbose("$operationName password invalid error.")
                callback.onNeedPassword()
                return
            }

            callback.logVerbose("$operationName error.")
            callback.onError(errorInfo)
        }

        override fun onResponse(data: GdprDto?) {
            // Success is reported whether or not data is null.
            logVerbose("$operationName success.")
            callback?.onSuccess()
        }
    }

    inner class GdprStatusCallback : ErrorHandlingCallback<IGdprStatusDto>() {
        val callback: GdprStatusListener? by lazy { this@GdprConsentController.resolveCallback<Callbacks.Callback>(this) as? GdprStatusListener }

        override fun handleErrorInfo(errorInfo: ProcessErrorInfo) {
            if (isErrorResolvable) return
            callback?.onError(errorInfo)
        }

        override fun onResponse(data: IGdprStatusDto?) {
            callback?.run {
                // A missing body and a zero timestamp both go to onNoData instead of producing a
                // date.
                if (data == null || data.consentGivenAt() == 0L) {
                    onNoData()
                    return
                }

                // consentGivenAt is read as seconds. For example, 1,000 becomes Date(1,000,000
                // ms), which is 1,000 seconds after the epoch.
                onDateReceived(Date(data.consentGivenAt() * DateUtils.SECOND_IN_MILLIS))
            }
        }

    }

    inner class ConsentActionCallback : DataCallback<Void?, PushCallback>() {

        override fun deliverResponse(data: Void?, callback: PushCallback) {
            callback.onSuccess()
        }

        /**
         * An empty response counts as success, the same as a delivered Void body.
         */
        override fun onEmptyResponse(callback: PushCallback) {
            callback.onSuccess()
        }

        override fun deliverError(errorInfo: ProcessErrorInfo, callback: PushCallback) {
            callback.onError(errorInfo)
        }

        /**
         * Looked up again on every access, with a nullable cast instead of the safe casts the
         * other two callbacks use.
         */
        override val callback: PushCallback?
            get() = this@GdprConsentController.resolveCallback<Callbacks.Callback>(this) as PushCallback?

    }

    companion object

}
