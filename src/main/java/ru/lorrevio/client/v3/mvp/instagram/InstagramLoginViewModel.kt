/*
 * Wraps the Instagram OAuth token exchange for the UI. A single call hands the parameters to
 * InstagramController with an anonymous callback, and that callback turns the controller's answer
 * into one-shot events the view observes.
 */
package ru.lorrevio.client.v3.mvp.instagram

import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.InstagramAuthCallback as InstagramAccessTokenCallback
import ru.lorrevio.client.v3.domain.controller.InstagramController
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

class InstagramLoginViewModel(
    private val instagramController: InstagramController,
) : BaseViewModel() {


    /**
     * Forwards the OAuth parameters unchanged; a successful result is reported only through
     * accessTokenSuccessEvent, a failure through accessTokenErrorEvent.
     */
    fun getInstagramAccessToken(
        code: String,
        clientId: String,
        clientSecret: String,
        grantType: String,
        redirectUri: String,
    ) {

            instagramController.getInstagramAuth(
                code,
                clientId,
                clientSecret,
                grantType,
                redirectUri,
                object : InstagramAccessTokenCallback {
                    // Every error fires the same payload-less event, and the ProcessErrorInfo
                    // details are dropped.
                    override fun onError(processErrorInfo: ProcessErrorInfo?) {
                        accessTokenErrorEvent.dispatch()
                    }

                    override fun onInstagramTokenGet(accessToken: String?) {
                        // A null token is ignored, so neither event is dispatched in that case.
                        accessToken?.let {
                            accessTokenSuccessEvent.dispatch(it)

                        }

                    }

                })
    }

    /**
     * Observers receive the non-null token string, once per dispatch.
     */
    val accessTokenSuccessEvent = EventLiveData<String>()

    val accessTokenErrorEvent = EventLiveData<Unit>()

}
