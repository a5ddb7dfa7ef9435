package ru.lorrevio.client.v3.domain.controller

import javax.inject.Inject
import javax.inject.Singleton

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.domain.social.instagram.model.media.InstagramAuth
import ru.lorrevio.client.v2.network.ApiResponseCallback
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager
import ru.lorrevio.client.v2.network.api.error.ApiError

@Singleton
class InstagramController @Inject constructor(
    private val networkCallsManager: MambaNetworkCallsManager
) : BaseController() {

    /**
     * Passes every argument straight to the network layer and reports only the token, or the
     * failure, to the callback.
     */
    fun getInstagramAuth(
        code: String, clientId: String, clientSecret: String,
        grantType: String, redirectUri: String,
        callback: Callbacks.InstagramAuthCallback
    ) {
        networkCallsManager.getInstagramAuth(
            code, clientId, clientSecret,
            grantType, redirectUri,
            object : ApiResponseCallback<InstagramAuth?>() {
                public override fun onApiResponse(responseData: InstagramAuth?) {
                    // A reply without a token (a rejected code's non-2xx reply has a null body)
                    // reaches the callback as an error, as a failed request does.
                    responseData?.token?.let { callback.onInstagramTokenGet(it) } ?: callback.onError(null)
                }

                public override fun onError(error: ApiError?) {
                    callback.onError(null)
                }
            })
    }
}
