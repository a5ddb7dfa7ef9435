/*
 * Runs the OK social login on top of the shared authorization state machine in
 * SocialAuthorizePresenter. authorize starts the flow through the token live data, activity
 * results are passed on to that same live data, and the token state it emits is turned into a
 * success, failure or cancel. The app id read from resources is sent along with the received token
 * in the success result.
 */
package ru.lorrevio.client.domain.auth

import android.content.Context
import android.content.Intent
import ru.lorrevio.client.R
import ru.lorrevio.client.v2.domain.social.ok.auth.OkAccessTokenLiveData
import ru.lorrevio.client.v2.domain.social.AuthVendor
import unnamed.BaseNavigationFragment
import ru.lorrevio.client.v3.ui.socialauth.SocialAuthResult
import unnamed.LifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner

internal class OkAuthorizePresenter(
    context: Context,
    private val okAccessTokenLiveData: OkAccessTokenLiveData,
    stateRegistryOwner: SavedStateRegistryOwner,
    lifecycleOwner: LifecycleOwner,
    callback: SocialAuthorizePresenter.Callback,
) : SocialAuthorizePresenter(
    stateRegistryOwner = stateRegistryOwner,
    lifecycleOwner = lifecycleOwner,
    callback = callback
) {

    private val appId: String = context.getString(R.string.ok_app_id)

    init {
        // Each state change goes to the base class handlers, which ignore it unless an
        // authorization is in progress.
        okAccessTokenLiveData.observe(lifecycleOwner) { token ->
            when (token.state) {
                OkAccessTokenLiveData.State.TOKEN_RECEIVED -> {
                    // A TOKEN_RECEIVED state without an access token counts as a cancel, not a
                    // failure.
                    token.accessToken?.let {
                        handleSuccess(
                            SocialAuthResult.Success(
                                SocialAuthResult.Credentials.Token(
                                    AuthVendor.ODNOKLASSNIKI,
                                    it,
                                    null,
                                    null,
                                    appId,
                                )
                            )
                        )
                    } ?: run {
                        handleCancel()
                    }
                }

                OkAccessTokenLiveData.State.ERROR_TOKEN_RECEIPT -> handleFail()
                OkAccessTokenLiveData.State.CANCELLED -> handleCancel()
                else -> {}
            }
        }
    }

    override fun authorizeInternal(fragment: BaseNavigationFragment) {
        okAccessTokenLiveData.startAuthorization()
    }

    /**
     * The result is passed on unchanged; any outcome comes back through the observer set up in
     * init.
     */
    override fun onActivityResult(fragment: BaseNavigationFragment, requestCode: Int, resultCode: Int, data: Intent?) {
        okAccessTokenLiveData.onActivityResult(requestCode, resultCode, data)
    }
}
