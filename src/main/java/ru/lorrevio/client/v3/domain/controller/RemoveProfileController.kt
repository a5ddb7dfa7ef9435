/*
 * Wraps profile removal and restoration. Email-verification status comes from the GraphQL client,
 * and the two removal paths post the same reason-bearing request to Api6. Those suspend methods
 * return results directly, while restore goes through NetworkManager and reports to a
 * RemoveProfileCallback bound to a response handler.
 */
package ru.lorrevio.client.v3.domain.controller

import ru.lorrevio.client.v2.network.api.data.IRestoreProfileResponse
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.RequestRemoveAccountRequest
import ru.lorrevio.client.v3.mvp.settings.model.DeleteReason
import unnamed.GraphQlClient
import unnamed.NetworkManager
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.RemoveProfileCallback
import unnamed.toApiDataResult
import unnamed.toResult

class RemoveProfileController(
    private val networkManager: NetworkManager,
    private val api6: Api6,
    private val graphQl: GraphQlClient
) : BaseController() {

    suspend fun getMyEmailVerified() = graphQl.getMyEmailVerified().toResult()

    /**
     * Removes the account at once, while removeAccountRequestByEmail sends the same request body
     * to a separate endpoint.
     */
    suspend fun removeAccountDirect(reason: DeleteReason) =
        api6.removeAccountDirect(
            RequestRemoveAccountRequest(reason)
        ).toApiDataResult(false)

    suspend fun removeAccountRequestByEmail(reason: DeleteReason) =
        api6.removeAccountRequest(
            RequestRemoveAccountRequest(reason)
        ).toApiDataResult(false)

    fun restoreProfile(callback: RemoveProfileCallback) {
        // A new handler is created for each call and bound to the callback, so the handler's
        // getCallback can find this callback through findCallback.
        bindCall(networkManager.restoreProfile(RestoreResponseHandler()), callback)
    }

    inner class RestoreResponseHandler :
        BaseResponseHandler<IRestoreProfileResponse, RemoveProfileCallback>() {
        override fun handleRestoreResponse(
            responseData: IRestoreProfileResponse,
            callback: RemoveProfileCallback
        ) {
            // A deleted profile goes to onProfileDeleted, and any other state counts as active.
            if (responseData.isDeleted)
                callback.onProfileDeleted()
            else
                callback.onProfileActive()
        }

        override fun handleError(processErrorInfo: ProcessErrorInfo, callback: RemoveProfileCallback) {
            callback.onError(processErrorInfo)
        }

        override fun getCallback(): RemoveProfileCallback = findCallback(this) as RemoveProfileCallback
    }
}
