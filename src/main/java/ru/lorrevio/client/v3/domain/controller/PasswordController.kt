package ru.lorrevio.client.v3.domain.controller

import ru.lorrevio.client.v2.network.api.data.IApiData
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.GenerateNewPasswordRequest
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager
import unnamed.Result2
import unnamed.toResult2

class PasswordController(
        private val networkManager: MambaNetworkCallsManager,
        private val api6: Api6
) : ApiCallController() {

    companion object {
        private val TAG3 = javaClass.simpleName
    }

    /**
     * Suspends until the api6 call returns; the nullable login, mailstat and secret go into the
     * request exactly as given.
     */
    suspend fun generateNewPassword(login: String?, mailstat: String?, secret: String?): Result2<IApiData> {
        val request = GenerateNewPasswordRequest(login, mailstat, secret)
        val response = api6.generateNewPassword(request)
        return response.toResult2(false)
    }
}
