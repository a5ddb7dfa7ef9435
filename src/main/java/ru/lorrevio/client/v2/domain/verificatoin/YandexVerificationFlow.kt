/*
 * Verifies an account through Yandex login. startVerification opens the Yandex SDK login screen
 * for a result. The answer comes back through onActivityResult, because the flow registers as an
 * activity result proxy on ON_CREATE and removes itself on ON_DESTROY. A token extracted from the
 * result goes to the base flow's social callback, while a missing token or an SDK exception counts
 * as a cancel. The SDK client is built on ON_START, so both starting and result handling need that
 * event to have occurred.
 */
package ru.lorrevio.client.v2.domain.verificatoin

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.yandex.authsdk.YandexAuthException
import com.yandex.authsdk.YandexAuthLoginOptions
import com.yandex.authsdk.YandexAuthOptions
import com.yandex.authsdk.YandexAuthSdk
import com.yandex.authsdk.YandexAuthToken
import ru.lorrevio.client.v3.domain.controller.VerificationController
import ru.lorrevio.client.v3.ui.common.MvpActivity
import ru.lorrevio.client.v3.ui.common.proxy.ActivityResultProxy
import unnamed.Logger

class YandexVerificationFlow constructor(
    lifecycle: Lifecycle,
    activity: MvpActivity,
    callback: VerificationEvents.VerificationCallback,
    accountPassword: String?,
    verificationController: VerificationController
) : BaseSocialVerificationFlow(lifecycle, activity, callback, accountPassword, verificationController),
    ActivityResultProxy {

    /**
     * Created anew on every ON_START from the current activity.
     */
    private lateinit var sdk: YandexAuthSdk

    override fun getVendor(): SocialVerificationVendor {
        return SocialVerificationVendor.YANDEX
    }

    override fun startVerification(startPoint: Any) {
        super.startVerification(startPoint)

        // Without a live activity nothing is launched, even though the flow is already marked as
        // started.
        activityRef.get()?.let { activity ->
            val loginOptions = with(YandexAuthLoginOptions.a()) {
                b(setOf("login:verification_level"))
                a()
            }
            val authIntent = sdk.createLoginIntent(loginOptions)
            // Request code of the Yandex login screen, checked in onActivityResult
            activity.startActivityForResult(authIntent, 10067)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreated() {
        activityRef.get()?.getActivityResultObservable()?.addProxy(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStarted() {
        activityRef.get()?.let { yaActivity ->
            sdk = YandexAuthSdk(yaActivity, YandexAuthOptions(yaActivity, true))
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyed() {
        activityRef.get()?.getActivityResultObservable()?.removeProxy(this)
    }

    private fun sendToken(yandexAuthToken: YandexAuthToken) {
        socialVerificationCallback.onSuccess(yandexAuthToken.value)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for other request codes belong to other screens and are ignored here.
        if (requestCode == 10067) {
            try {
                // A null token is reported as a cancel. So is a YandexAuthException, which is also
                // logged.
                sdk.extractToken(resultCode, data)?.let { yandexAuthToken ->
                    sendToken(yandexAuthToken)
                } ?: socialVerificationCallback.onCancelled()

            } catch (yainExc: YandexAuthException) {
                socialVerificationCallback.onCancelled()
                Logger.error(this, yainExc)
            }
        }
    }
}
