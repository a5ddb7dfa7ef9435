/*
 * Opens and rates tickets through networkManager and reports each outcome to a
 * StringResultCallback as ready-made text. Each public method creates its own request callback,
 * passes it to the ApiCalls method, and hands the call and the caller's callback to executeCall.
 * The request callback then resolves the caller's callback and sends it either a success sentence
 * or the ProcessErrorInfo.
 */
package ru.lorrevio.client.v3.domain.controller

import ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6
import unnamed.ApiCalls
import unnamed.IgnorePolicies
import unnamed.ProcessErrorInfo
import unnamed.StringResultCallback

class TicketController(private val networkManager: ApiCalls) : ApiCallController() {

    private inner class OpenTicketCallback : DataCallback<RetrofitResponseApi6, StringResultCallback>() {

        override fun deliverResponse(responseData: RetrofitResponseApi6, callback: StringResultCallback) {
            // The server message is appended as its own sentence. For example, message "Sent"
            // gives "Ticket successfully opened. Sent.".
            callback.onSuccess("Ticket successfully opened. " + responseData.message + ".")
        }

        override fun onEmptyResponse(callback: StringResultCallback) {
            // An empty response still counts as success, with the short text and no server
            // message.
            callback.onSuccess("Ticket successfully opened.")
        }

        override fun deliverError(processErrorInfo: ProcessErrorInfo, callback: StringResultCallback) {
            callback.onError(processErrorInfo)
        }

        override val callback: StringResultCallback? get() {
            return resolveCallback<StringResultCallback>(this)
        }
    }

    private inner class RateTicketCallback : DataCallback<RetrofitResponseApi6, StringResultCallback>() {

        override fun deliverResponse(responseData: RetrofitResponseApi6, callback: StringResultCallback) {
            // Uses the same format as opening. For example, message "Thanks" gives "Ticket
            // successfully rated. Thanks.".
            callback.onSuccess("Ticket successfully rated. " + responseData.message + ".")
        }

        override fun onEmptyResponse(callback: StringResultCallback) {
            callback.onSuccess("Ticket successfully rated.")
        }

        override fun deliverError(processErrorInfo: ProcessErrorInfo, callback: StringResultCallback) {
            callback.onError(processErrorInfo)
        }

        override val callback: StringResultCallback? get() {
            return resolveCallback<StringResultCallback>(this)
        }
    }

    fun openTicket(callback: StringResultCallback, delayAnswerNotice: Boolean) {
        val dataRequest = OpenTicketCallback()
        // The successMessage on this request is replaced with IgnorePolicies.ignore() before the call
        // starts. Otherwise it keeps its default.
        if (delayAnswerNotice) {
            dataRequest.successMessage = IgnorePolicies.ignore()
        }
        executeCall(networkManager.openTicket(dataRequest), callback)
    }

    /**
     * rating is passed to rateTicket unchanged. No successMessage is set here, whereas openTicket
     * sets one when delayAnswerNotice is true.
     */
    fun rateTicket(rating: Int, callback: StringResultCallback) {
        val dataRequest = RateTicketCallback()
        val call = networkManager.rateTicket(rating, dataRequest)
        executeCall(call, callback)
    }

    companion object {

        /** Flags for ticket network calls.  */
        @JvmField
        val cacheFlags = DEFAULT_FLAGS or ApiCalls.CALL_FLAGS
    }

}
