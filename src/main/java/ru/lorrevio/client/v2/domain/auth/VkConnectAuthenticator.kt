/*
 * Connects VK Connect sign-in to the app's login. initClient ties a VkConnectAccessTokenLiveData
 * observer to a fragment, and authenticate starts VK authorization from that fragment. Each state
 * the live data reports becomes a cancel, an internal error or a social login request. A received
 * token is sent to AuthApi.loginWithSocial with the VK app id, and the result returns through the
 * callback. initClient must run before authenticate, because authenticate reads the fragment it
 * stored.
 */
package ru.lorrevio.client.v2.domain.auth

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import java.lang.ref.WeakReference
import ru.mail.love.R
import ru.lorrevio.client.model.OauthVendor
import ru.lorrevio.client.repository_module.auth.VkConnectAccessTokenLiveData
import ru.lorrevio.client.v2.domain.social.AuthVendor
import ru.lorrevio.client.v2.network.api.retrofit.request.v5.LoginOauthRequest
import ru.lorrevio.client.v3.ui.common.MvpFragment
import unnamed.AuthApi
import ru.lorrevio.client.v3.ui.socialauth.SocialAuthResult

class VkConnectAuthenticator constructor(
    context: Context,
    private val accessTokenLiveData: VkConnectAccessTokenLiveData,
    private val authorizeRepository: AuthApi,
    callback: Authenticator.Callback
) : Authenticator {

    private val vendor = AuthVendor.VK_CONNECT
    /**
     * Read once from resources at construction and sent with every token login.
     */
    private val appId = context.getString(R.string.vk_app_id)
    /**
     * Held weakly, so once the caller's callback is collected, cancel, error and login results are
     * dropped without notice.
     */
    private val callbackRef = WeakReference<Authenticator.Callback>(callback)
    private var fragmentRef: WeakReference<Fragment>? = null

    override fun updateOauthVendor(_oauthVendor: OauthVendor) {
    }

    override val socialVendor: AuthVendor
        get() = vendor

    override fun initClient(fragment: MvpFragment) {
        // A repeat call with the same fragment stops here, so one fragment never gets two
        // observers that would each submit the same token.
        if (fragmentRef?.get() == fragment) {
            return
        }

        fragmentRef = WeakReference<Fragment>(fragment)
        accessTokenLiveData.observe(fragment, Observer {
            when (it.state) {
                VkConnectAccessTokenLiveData.State.CANCELLED -> {
                    callbackRef.get()?.onCancel(null)
                }
                VkConnectAccessTokenLiveData.State.TOKEN_RECEIVED -> {
                    submitAccessToken(it.accessToken)
                }
                VkConnectAccessTokenLiveData.State.ERROR_TOKEN_RECEIPT -> {
                    callbackRef.get()?.onInternalError(accessTokenLiveData.getCommonError())
                }
                else -> {
                }
            }
        })
    }

    override fun authenticate() {
        // Passes null when initClient was never called or the fragment has been collected.
        accessTokenLiveData.startVkConnectAuthorization(fragmentRef?.get())
    }

    private fun submitAccessToken(newAccessToken: String) {
        val v5AccessToken = LoginOauthRequest.AccessToken().also {
            it.access_token = newAccessToken
        }

        // If the callback is gone, the token is never sent to the repository.
        callbackRef.get()?.let {
            // The credentials carry the vendor, the token and the app id, with the two middle
            // fields null.
            authorizeRepository.loginWithSocial(SocialAuthResult.Success(SocialAuthResult.Credentials.Token(socialVendor,
                v5AccessToken.access_token, null, null, appId)), it.asAuthorizeCallback())
        }
    }

}
