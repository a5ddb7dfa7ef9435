/*
 * Sends a request to remove the account, carrying the chosen delete reason, through the Api6
 * client. The raw response is then turned into a Result4 for the caller.
 */
package ru.lorrevio.client.feature.deleteprofile.data.repository

import ru.lorrevio.client.feature.deleteprofile.data.remote.dto.RequestRemoveAccountRequestDto
import ru.lorrevio.client.v3.mvp.settings.model.DeleteReason
import ru.lorrevio.client.v2.network.api.data.IApiData
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v3.domain.controller.ApiCallController
import unnamed.Result4
import unnamed.toResult

class RemoveProfileController(
    private val api: Api6
) : ApiCallController() {

    suspend fun removeAccount(reason: DeleteReason): Result4<IApiData> {
        val request = RequestRemoveAccountRequestDto(reason)
        val response = api.removeAccountDirect(request)

        // The false flag goes to toResult unchanged, and the converted response is returned
        // without extra checks.
        return response.toResult(false)
    }
}
