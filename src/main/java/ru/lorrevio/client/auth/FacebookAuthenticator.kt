/*
 * Connects the Facebook SDK login to the app's Authenticator flow and passes the resulting token
 * to the backend. initClient must run first: it keeps the fragment weakly and registers this
 * object for activity results and lifecycle events. On ON_START the Facebook callback is attached
 * to the shared callbackManager, and authenticate opens the login screen. The SDK result comes
 * back through onActivityResult into facebookCallback. On success a Graph "me" request checks the
 * token, which is then sent to authorizeRepository.loginWithSocial.
 */
package ru.lorrevio.client.auth

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

import java.lang.ref.WeakReference

import ru.mail.love.R
import ru.lorrevio.client.model.OauthVendor
import ru.lorrevio.client.v2.domain.auth.Authenticator
import ru.lorrevio.client.v2.domain.social.AuthVendor
import ru.lorrevio.client.v2.network.api.retrofit.request.v5.LoginOauthRequest
import ru.lorrevio.client.v3.ui.common.MvpFragment

import ru.lorrevio.client.v3.ui.common.proxy.ActivityResultProxy
import unnamed.AuthApi
import ru.lorrevio.client.v2.domain.auth.asAuthorizeCallback
import ru.lorrevio.client.v3.ui.socialauth.SocialAuthResult
import unnamed.ListUtils
import unnamed.Logger

class FacebookAuthenticator (
    context: Context,
    private val authorizeRepository: AuthApi,
    callback: Authenticator.Callback
) : Authenticator, ActivityResultProxy, LifecycleObserver {

    /**
     * Held weakly, so once the caller's callback is collected every result below is dropped
     * without notice.
     */
    private val callbackRef: WeakReference<Authenticator.Callback> = WeakReference(callback)
    private var fragmentRef: WeakReference<Fragment>? = null
    /**
     * One manager is shared by login, result forwarding, callback registration and resolveError,
     * so every SDK result reaches facebookCallback.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()
    private val appId: String
    private val errorString: String
    override val socialVendor: AuthVendor

    override fun updateOauthVendor(_oauthVendor: OauthVendor) {
        // nothing here
    }

    override fun initClient(fragment: MvpFragment) {
        // Registration happens only when the fragment differs from the stored one, so calling
        // initClient again with the same fragment adds no duplicate proxy or observer.
        if (fragmentRef?.get() != fragment) {
            fragmentRef = WeakReference(fragment)
            fragment.getActivityResultObservable().addProxy(this)
            fragment.asLifecycle().lifecycle.addObserver(this)
        }
    }

    /**
     * Every result is forwarded whatever its requestCode, and callbackManager picks out the ones
     * that belong to login.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun authenticate() {
        val permissions = ListUtils.listOf("email", "user_birthday", "user_photos", "user_gender")
        // Does nothing if initClient was never called or the fragment has been collected.
        fragmentRef?.get()?.let {
            LoginManager.getInstance().logInWithReadPermissions(it, callbackManager, permissions)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        val manager = LoginManager.getInstance()
        manager.registerCallback(callbackManager, facebookCallback)
    }

    /**
     * Properties are initialised in text order, so this block runs before facebookCallback below
     * is created.
     */
    init {
        appId = context.getString(R.string.facebook_app_id)
        errorString = context.getString(R.string.auth_facebook_error)
        socialVendor = AuthVendor.FACEBOOK
    }

    private val facebookCallback: FacebookCallback<LoginResult> = object : FacebookCallback<LoginResult> {

        override fun onSuccess(loginResult: LoginResult) {
            Logger.debug(this, "On facebook auth success.")
            Logger.debug(this, "Notify Navigation refresh")
            val token = AccessToken.getCurrentAccessToken()
            // Asks for the current user's profile, which confirms the token works before it is
            // sent to the backend.
            val request = GraphRequest.newMeRequest(token)
            { graphResponse, response ->
                if (graphResponse != null && response?.error == null) {
                    // The SDK is asked to resolve a Graph "error" field. The elvis falls back to
                    // onCancel only when response is null or the fragment is gone, because
                    // resolveError returns Unit.
                    if (graphResponse.has("error")) {
                        response?.let { errorResponse -> fragmentRef?.get()?.let {
                            LoginManager.getInstance().resolveError(it, callbackManager, errorResponse)
                        } } ?: onCancel()
                    } else {
                        val accessToken = AccessToken.getCurrentAccessToken()
                        val accessTokenObject = LoginOauthRequest.AccessToken()
                        accessTokenObject.access_token = accessToken?.token
                        // expires is a Date, and its string form is sent as is. A null token gives
                        // the text "null".
                        accessTokenObject.expires_in =
                            accessToken?.expires.toString()
                        accessTokenObject.user_id = accessToken?.userId
                        callbackRef.get()?.let {
                            // A null token becomes an empty string, and appId goes with the token
                            // so the backend can tell which Facebook app issued it.
                            authorizeRepository.loginWithSocial(SocialAuthResult.Success(SocialAuthResult.Credentials.Token(socialVendor,
                                accessTokenObject.access_token.orEmpty(), null, null, appId, accessTokenObject.user_id, accessTokenObject.expires_in)), it.asAuthorizeCallback())

                        }
                    }
                } else {
                    // Only an error is logged; a null graph object with no error goes straight to
                    // the internal error below.
                    response?.error?.let {
                        Logger.error(
                            this,
                            IllegalStateException("On facebook graph response error. Error code = ${it.errorCode}; Error message = ${it.errorMessage}")
                        )
                    }
                    callbackRef.get()?.onInternalError(null)
                }
            }
            // Runs off the caller's thread, and the lambda above handles the response later.
            request.executeAsync()
        }

        override fun onCancel() {
            callbackRef.get()?.onCancel(null)
        }

        override fun onError(error: FacebookException) {
            // An authorization error while a token is cached clears it with logOut and restarts
            // login; any other error reports errorString.
            if (error is FacebookAuthorizationException) {
                if (AccessToken.getCurrentAccessToken() != null) {
                    LoginManager.getInstance().logOut()
                    authenticate()
                    return
                }
            }
            callbackRef.get()?.onInternalError(errorString)
        }
    }
}
