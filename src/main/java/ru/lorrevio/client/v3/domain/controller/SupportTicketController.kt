/*
 * Opens a support ticket and rates the current one, turning each server reply into a readable
 * success string for the caller. Both methods follow one pattern: an anonymous NullableApiResponse
 * maps a non-null reply, an empty reply and an unresolved error onto ApiCallback. The network
 * calls manager builds the call around that listener, and the inherited bindAndExecute runs it
 * with the caller's callback.
 */
package ru.lorrevio.client.v3.domain.controller

import javax.inject.Inject

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6

class SupportTicketController @Inject constructor(
        private val networkCallsManager: MambaNetworkCallsManager
) : BaseController() {

    fun openTicket(callback: Callbacks.ApiCallback) {
        val apiListener = object : NullableApiResponse<RetrofitResponseApi6, Callbacks.ApiCallback>() {
            override fun onNonullResponse(responseData: RetrofitResponseApi6, callback: Callbacks.ApiCallback) {
                // The server message is placed after a fixed prefix and followed by a period, so a
                // message "Done" yields "Ticket successfully opened. Done.".
                val message = responseData.message

                callback.onSuccess("Ticket successfully opened. $message.")
            }

            // An empty reply still counts as success and carries the fixed text only.
            override fun onNullResponse(callback: Callbacks.ApiCallback) {
                callback.onSuccess("Ticket successfully opened.")
            }

            override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: Callbacks.ApiCallback) {
                callback.onError(processErrorInfo)
            }

            override fun unbindCallback(): Callbacks.ApiCallback? {
                return this@SupportTicketController.unbindCallback(this)
            }
        }

        val call = networkCallsManager.openTicket(apiListener)
        bindAndExecute(call, callback)
    }

    /**
     * The rating is forwarded unchanged, and this method checks no range on it.
     */
    fun rateCurrentTicket(rating: Int, callback: Callbacks.ApiCallback) {
        val apiListener = object : NullableApiResponse<RetrofitResponseApi6, Callbacks.ApiCallback>() {
            override fun onNonullResponse(responseData: RetrofitResponseApi6, callback: Callbacks.ApiCallback) {
                val message = responseData.message

                // Same format as in openTicket: a message "Thanks" gives "Ticket successfully
                // rated. Thanks.".
                callback.onSuccess("Ticket successfully rated. $message.")
            }

            override fun onNullResponse(callback: Callbacks.ApiCallback) {
                callback.onSuccess("Ticket successfully rated.")
            }

            override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: Callbacks.ApiCallback) {
                callback.onError(processErrorInfo)
            }

            override fun unbindCallback(): Callbacks.ApiCallback? {
                return this@SupportTicketController.unbindCallback(this)
            }
        }

        val call = networkCallsManager.rateCurrentTicket(rating, apiListener)
        bindAndExecute(call, callback)
    }
}
