/*
 * Runs a Facebook login as a social verification step and passes the resulting access token to
 * socialVerificationCallback. startVerification clears WebView cookies and any earlier Facebook
 * session, registers facebookCallback on callbackManager, and starts the login from the activity
 * or fragment it is given. Login results come back through onActivityResult, which reaches this
 * object only while it is registered as a proxy between the ON_CREATE and ON_DESTROY events. A
 * successful login then triggers an asynchronous Graph "me" request, whose outcome decides between
 * success, cancellation and SDK error resolution.
 */
package ru.lorrevio.client.verification

import android.app.Activity
import android.content.Intent
import android.webkit.CookieManager

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

import ru.lorrevio.client.v2.domain.verificatoin.BaseSocialVerificationFlow
import ru.lorrevio.client.v2.domain.verificatoin.SocialVerificationVendor
import ru.lorrevio.client.v2.domain.verificatoin.VerificationEvents
import ru.lorrevio.client.v3.domain.controller.VerificationController
import ru.lorrevio.client.v3.ui.common.MvpActivity

import ru.lorrevio.client.v3.ui.common.proxy.ActivityResultProxy

/**
 * Verification via Facebook social network
 */
class FacebookVerificationFlow(
    lifecycle: Lifecycle,
    activity: MvpActivity,
    verificationCallback: VerificationEvents.VerificationCallback,
    accountPassword: String?,
    verificationController: VerificationController
) : BaseSocialVerificationFlow(
    lifecycle,
    activity,
    verificationCallback,
    accountPassword,
    verificationController
), ActivityResultProxy {
    /**
     * The login call and onActivityResult share this manager so the SDK can route the login
     * activity's result back to facebookCallback.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()

    override fun getVendor(): SocialVerificationVendor = SocialVerificationVendor.FACEBOOK

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreated() {
        // Without this registration onActivityResult is never called, and the login result never
        // reaches callbackManager.
        activityRef.get()?.getActivityResultObservable()?.addProxy(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyed() {
        activityRef.get()?.getActivityResultObservable()?.removeProxy(this)
    }

    override fun startVerification(startPoint: Any) {
        super.startVerification(startPoint)
        // Clearing cookies and logging out first forces a fresh login instead of reusing a stored
        // web or SDK session.
        CookieManager.getInstance().apply {
            flush()
            removeAllCookie()
        }
        LoginManager.getInstance().apply {
            logOut()
            registerCallback(callbackManager, facebookCallback)
            // Any other startPoint type starts no login, so no callback result follows.
            if (startPoint is Activity) {
                logInWithReadPermissions(startPoint, listOf("email"))
            } else if (startPoint is Fragment) {
                logInWithReadPermissions(startPoint, callbackManager, listOf("email"))
            } else if (startPoint is android.app.Fragment) {
                logInWithReadPermissions(startPoint, listOf("email"))
            }
        }
    }

    private val facebookCallback: FacebookCallback<LoginResult> = object : FacebookCallback<LoginResult> {

        override fun onSuccess(result: LoginResult) {
            val accessToken = AccessToken.getCurrentAccessToken()
            // A null response counts as a cancellation. If the returned object has an error field,
            // the SDK is asked to resolve it, and nothing is reported when the activity is gone.
            val request = GraphRequest.newMeRequest(accessToken) { obj, response ->
                if (response == null) {
                    onCancel()
                    return@newMeRequest
                }
                if (obj?.has("error") == true) {
                    val activity = activityRef.get()
                    if (activity != null) {
                        LoginManager.getInstance().resolveError(activity, response)
                    }
                } else {
                    // The token is read again when the callback runs; a missing token is reported
                    // as a cancellation, not as an error.
                    val currentAccessToken = AccessToken.getCurrentAccessToken()
                    val accessTokenValue = currentAccessToken?.token
                    accessTokenValue?.let {
                        socialVerificationCallback.onSuccess(it)
                    } ?: run {
                        onCancel()
                    }
                }
            }
            request.executeAsync()
        }

        override fun onCancel() {
            socialVerificationCallback.onCancelled()
        }

        override fun onError(error: FacebookException) {
            writeLog("Facebook login request: error. Message: ${error.localizedMessage}")
            socialVerificationCallback.onError(null)
        }
    }

}
