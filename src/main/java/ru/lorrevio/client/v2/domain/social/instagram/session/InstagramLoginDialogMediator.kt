/*
 * Connects InstagramLoginDialog to InstagramController. getInstagramAccessToken passes its five
 * token-request values unchanged to getInstagramAuth and forwards the callback result to the
 * dialog. The controller is a lateinit field filled in onMediatorCreate, so a call to
 * getInstagramAccessToken before that throws UninitializedPropertyAccessException. The start, stop
 * and destroy hooks do nothing. Results travel only through mView.
 */
package ru.lorrevio.client.v2.domain.social.instagram.session

import javax.inject.Inject

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.injection.Injector
import ru.lorrevio.client.v2.view.mediators.FragmentMediator
import ru.lorrevio.client.v3.domain.controller.InstagramController

class InstagramLoginDialogMediator : FragmentMediator<InstagramLoginDialog>() {

    @Inject
    lateinit var mInstagramController: InstagramController

    override fun onMediatorCreate() {
        Injector.getAppComponent().inject(this)
    }

    override fun onMediatorStart() {}

    override fun onMediatorStop() {}

    override fun onMediatorDestroy() {}

    fun getInstagramAccessToken(
        code: String,
        clientId: String,
        clientSecret: String,
        grantType: String,
        redirectUri: String
    ) {
        mInstagramController.getInstagramAuth(code, clientId, clientSecret, grantType,
            redirectUri, object : Callbacks.InstagramAuthCallback {
                override fun onInstagramTokenGet(accessToken: String?) {
                    // A missing view drops the result, and the view gets no callback for it.
                    if (mView != null && accessToken != null) {
                        // A null token is dropped silently, so neither onAccessTokenSuccess nor
                        // onError is called for it.
                        mView!!.onAccessTokenSuccess(accessToken)
                    }
                }

                // The error detail is discarded, and the listener always receives null.
                override fun onError(processErrorInfo: ProcessErrorInfo?) {
                    // A failed exchange reaches the listener, as an error redirect does.
                    mView?.dialogListener?.onError(null)
                }
            })
    }
}
