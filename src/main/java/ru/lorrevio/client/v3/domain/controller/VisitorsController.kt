/*
 * Marks profile hits as viewed for one anketa id and passes the server's message to an
 * ApiCallback, or passes an unresolved error to its onError. The response object is built first,
 * then the task from markHitsViewed is run through the inherited bindAndExecute with the caller's
 * callback.
 */
package ru.lorrevio.client.v3.domain.controller

import javax.inject.Inject
import javax.inject.Singleton

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager
import ru.lorrevio.client.v2.network.api.data.IApiData

@Singleton
class VisitorsController @Inject constructor(
        private val networkCallsManager: MambaNetworkCallsManager
): BaseController() {

    fun setHitSeen(anketaId: String, callback: Callbacks.ApiCallback) {

        val apiCallback = object : OftenApiResponse<IApiData, Callbacks.ApiCallback>() {

            override fun unbindCallback(): Callbacks.ApiCallback? = this@VisitorsController.unbindCallback(this)

            // Only the message field is forwarded; the rest of the response is dropped.
            override fun onNonullResponse(responseData: IApiData, callback: Callbacks.ApiCallback) {
                callback.onSuccess(responseData.message)
            }

            override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: Callbacks.ApiCallback) {
                callback.onError(processErrorInfo)
            }

        }

        val task = networkCallsManager.markHitsViewed(anketaId, apiCallback)
        bindAndExecute(task, callback)
    }
}
