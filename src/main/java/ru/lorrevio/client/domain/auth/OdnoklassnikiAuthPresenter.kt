/*
 * Runs Odnoklassniki sign-in through OkAccessTokenLiveData. authorizeInternal starts the
 * authorization, and activity results are passed back to the live data. The observer registered at
 * construction turns each emitted state into a cancel, fail or success call. A received token is
 * wrapped as token credentials, with the app id from resources as the client id.
 */
package ru.lorrevio.client.domain.auth

import android.content.Context
import android.content.Intent
import ru.lorrevio.client.R
import ru.lorrevio.client.v2.domain.social.ok.auth.OkAccessTokenLiveData
import ru.lorrevio.client.v2.domain.social.AuthVendor
import ru.lorrevio.client.v3.ui.socialauth.SocialAuthResult
import androidx.savedstate.SavedStateRegistryOwner
import unnamed.BaseNavigationFragment
import unnamed.LifecycleProvider

class OdnoklassnikiAuthPresenter(
    context: Context,
    private val tokenLiveData: OkAccessTokenLiveData,
    stateRegistryOwner: SavedStateRegistryOwner,
    lifecycleOwner: LifecycleProvider,
    callback: Callback,
) : SocialAuthorizePresenter(stateRegistryOwner, lifecycleOwner, callback) {

    /**
     * Read once at construction and sent as clientId with each token.
     */
    private val appId: String = context.getString(R.string.ok_app_id)

    companion object {

        private fun handleTokenState(presenter: OdnoklassnikiAuthPresenter, event: OkAccessTokenLiveData.Data) {
            when (event.state) {
                OkAccessTokenLiveData.State.TOKEN_RECEIVED -> {
                    val token = event.accessToken
                    // A TOKEN_RECEIVED event that has no token counts as a cancellation, not a
                    // failure.
                    if (token == null) {
                        presenter.handleCancel()
                        return
                    }
                    // The credentials carry no refresh token or properties, only the access token
                    // and the app id.
                    val data = SocialAuthResult.Credentials.Token(
                        vendor = AuthVendor.ODNOKLASSNIKI,
                        accessToken = token,
                        refreshToken = null,
                        properties = null,
                        clientId = presenter.appId,
                    )
                    presenter.handleSuccess(SocialAuthResult.Success(data))
                }
                OkAccessTokenLiveData.State.CANCELLED -> presenter.handleCancel()
                OkAccessTokenLiveData.State.ERROR_TOKEN_RECEIPT -> presenter.handleFail()
            }
        }
    }

    init {
        tokenLiveData.observe(lifecycleOwner) { handleTokenState(this, it) }
    }

    override fun authorizeInternal(fragment: BaseNavigationFragment) = tokenLiveData.startAuthorization()

    /**
     * The activity result is forwarded so the live data can finish the flow started by
     * startAuthorization and emit the resulting state.
     */
    override fun onActivityResult(fragment: BaseNavigationFragment, requestCode: Int, resultCode: Int, data: Intent?) {
        tokenLiveData.onActivityResult(requestCode, resultCode, data)
    }

}
