/*
 * Edits and refreshes the search filter through the API. addInterestToSearchFilter suspends on the
 * Api6 client and converts the response to an empty Result4. fetchSearchFilter passes the
 * normalizeSearchOptions call and the caller's PushCallback to executeCall.
 */
package ru.lorrevio.client.v3.domain.controller

import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.AddInterestRequest
import unnamed.ApiCalls
import unnamed.DefaultInstanceHolder
import unnamed.PushCallback
import unnamed.ProcessErrorInfo
import unnamed.Result4
import unnamed.toEmptyResult

class SearchController @JvmOverloads constructor(
    private val mambaNetworkCallsManager: ApiCalls,
    private val api6: Api6 = mambaNetworkCallsManager.api6
) : ApiCallController() {

    suspend fun addInterestToSearchFilter(interestId: Long): Result4<DefaultInstanceHolder> =
        api6.addInterestToSearchFilter(AddInterestRequest(interestId)).toEmptyResult()

    fun fetchSearchFilter(callback: PushCallback) {
        val apiCallback = SearchCallback()
        val result = mambaNetworkCallsManager.normalizeSearchOptions(apiCallback)
        executeCall(result, callback)
    }

    /**
     * A response, an error and an empty response all end in onSuccess, so the caller only learns
     * that the request finished.
     */
    inner class SearchCallback : DataCallback<Void, PushCallback>() {

        /**
         * Looked up through the controller on each read instead of being stored.
         */
        override val callback: PushCallback? get() =
            this@SearchController.resolveCallback(this) as PushCallback?

        override fun deliverResponse(
            responseData: Void,
            callback: PushCallback
        ) {
            callback.onSuccess()
        }

        override fun deliverError(
            processErrorInfo: ProcessErrorInfo,
            callback: PushCallback
        ) {
            // An error is reported as success as well
            callback.onSuccess()
        }

        override fun onEmptyResponse(callback: PushCallback) {
            callback.onSuccess()
        }
    }
}
