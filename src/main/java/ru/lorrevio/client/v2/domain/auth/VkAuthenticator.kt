/*
 * Drives the VK SDK login for a fragment and hands the resulting token to the app's social login
 * API. initClient attaches this object as a lifecycle observer and an activity result proxy.
 * onStart then registers sdkListener with the SDK, and the other lifecycle events and activity
 * results are forwarded to VKUIHelper for the host activity. authenticate asks the SDK for the
 * email and photos scopes. The answer comes back through sdkListener, which reports a cancel, bad
 * credentials or a login attempt to the weakly held callback.
 */
package ru.lorrevio.client.v2.domain.auth

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.vk.sdk.VKAccessToken
import com.vk.sdk.VKSdk
import com.vk.sdk.VKSdkListener
import com.vk.sdk.VKUIHelper
import com.vk.sdk.api.VKError
import com.vk.sdk.dialogs.VKCaptchaDialog
import java.lang.ref.WeakReference
import ru.lorrevio.client.R
import unnamed.AuthApi
import ru.lorrevio.client.v3.ui.socialauth.SocialAuthResult
import ru.lorrevio.client.model.OauthVendor
import ru.lorrevio.client.v2.domain.social.AuthVendor
import ru.lorrevio.client.v2.network.api.retrofit.request.v5.LoginOauthRequest
import ru.lorrevio.client.v2.utils.debug
import ru.lorrevio.client.v3.ui.common.MvpFragment
import ru.lorrevio.client.v3.ui.common.proxy.ActivityResultProxy

class  VkAuthenticator(context: Context,
                       private val authorizeRepository: AuthApi,
                       callback: Authenticator.Callback) : Authenticator, LifecycleObserver, ActivityResultProxy {

    override val socialVendor: AuthVendor = AuthVendor.VKONTAKTE

    /**
     * Read from resources once in init; used both to initialize the SDK and as part of the token
     * credentials.
     */
    private val appId: String

    private var fragmentRef: WeakReference<Fragment>? = null
    /**
     * Held weakly, so the caller must keep its own reference to the callback; once it is
     * collected, every listener event is silently dropped.
     */
    private val callbackRef: WeakReference<Authenticator.Callback> = WeakReference(callback)

    init {
        appId = context.getString(R.string.vk_app_id)
    }

    private fun getActivity(): FragmentActivity? {
        return fragmentRef?.get()?.activity
    }

    override fun initClient(fragment: MvpFragment) {
        // Passing the same fragment again returns early, so the observer and the proxy are not
        // added twice.
        if (fragmentRef?.get() == fragment) {
            return
        }
        fragmentRef = WeakReference(fragment)
        fragment.asLifecycle().lifecycle.addObserver(this)
        fragment.getActivityResultObservable().addProxy(this)
    }


    /**
     * VK authentication does not use an OAuth vendor.
     */
    override fun updateOauthVendor(_oauthVendor: OauthVendor) {}

    override fun authenticate() {
        VKSdk.authorize("email", "photos")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // If the fragment is gone or detached, the result is not forwarded to VKUIHelper and is
        // lost.
        val activity = fragmentRef?.get()?.activity
        if (activity != null) {
            VKUIHelper.onActivityResult(activity, requestCode, resultCode, data)

        }
    }

    private val sdkListener = object : VKSdkListener() {
        override fun onAccessDenied(errorAuthorization: VKError) {
            debug(this, "VKSdk onAccessDenied")
            // Any other error code is reported as incorrect credentials.
            if (errorAuthorization.errorCode == -102)  //VKError.VK_API_CANCELED_ERROR_CODE Вызывается, когда пользователь нажимает крестик или отменяет авторизацию
                callbackRef.get()?.onCancel(null)
            else
                callbackRef.get()?.onCredentialsIncorrect(null)
        }

        override fun onCaptchaError(captchaError: VKError) {
            debug(this, "VKSdk onCaptchaError")
            // Without a live activity the captcha dialog is not shown and this error is dropped.
            getActivity()?.let { VKCaptchaDialog(captchaError).show(it) }
        }

        override fun onReceiveNewToken(newToken: VKAccessToken) {
            debug(this, "VKSdk onReceiveNewToken")
            super.onReceiveNewToken(newToken)
            // Copies the SDK token into the request model, turning expiresIn into a string, then
            // passes these fields plus appId as VkToken credentials.
            val token = LoginOauthRequest.AccessToken()
            token.access_token = newToken.accessToken
            token.expires_in = newToken.expiresIn.toString()
            token.user_id = newToken.userId
            token.email = newToken.email

            callbackRef.get()?.let {
                authorizeRepository.loginWithSocial(SocialAuthResult.Success(SocialAuthResult.Credentials.VkToken(socialVendor,
                    token.access_token, token.user_id, token.email, appId, token.expires_in)), it.asAuthorizeCallback())
                // Called right after loginWithSocial returns, not from the login result callback.
                it.requestVendorUpdate()
            }

        }

        override fun onTokenExpired(expiredToken: VKAccessToken) {
            debug(this, "VKSdk onTokenExpired")
            // An expired token is reported as a cancel, not as an error.
            callbackRef.get()?.onCancel(null)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        getActivity()?.let { VKUIHelper.onCreate(it) }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Registers sdkListener on every start; the answer to authenticate reaches sdkListener
        // only after this has run at least once.
        VKSdk.initialize(sdkListener, appId)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        if ( VKSdk.instance() != null) {
            getActivity()?.let { VKUIHelper.onDestroy(it) }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        getActivity()?.let { VKUIHelper.onResume(it) }
    }

}
