/*
 * Runs social verification through the VK SDK. startVerification runs the base logic and then asks
 * VKSdk to authorize with the email, offline and photos scopes. vkSdkListener turns the SDK's
 * outcomes into success with the token, an error or a cancel on socialVerificationCallback. The
 * lifecycle-annotated methods initialize the SDK with that listener on ON_START and forward
 * create, resume and destroy to VKUIHelper. Each of those uses the activity from activityRef and
 * skips the call when that reference has been cleared.
 */
package ru.lorrevio.client.v2.domain.verificatoin

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.vk.sdk.VKAccessToken
import com.vk.sdk.VKSdk
import com.vk.sdk.VKSdkListener
import com.vk.sdk.VKUIHelper
import com.vk.sdk.api.VKError
import com.vk.sdk.dialogs.VKCaptchaDialog

import ru.lorrevio.client.R
import ru.lorrevio.client.v3.domain.controller.VerificationController
import ru.lorrevio.client.v3.ui.common.MvpActivity

class VkVerificationFlow(
    lifecycle: Lifecycle,
    activity: MvpActivity,
    callback: VerificationEvents.VerificationCallback,
    accountPassword: String?,
    verificationController: VerificationController) :
    BaseSocialVerificationFlow(lifecycle, activity, callback, accountPassword, verificationController) {

    /**
     * Read once from string resources at construction and passed to VKSdk.initialize on each
     * start.
     */
    private val vkAppId: String = activity.getString(R.string.vk_app_id)

    override fun getVendor(): SocialVerificationVendor = SocialVerificationVendor.VK_CONNECT

    private val vkSdkListener = object : VKSdkListener() {
        override fun onCaptchaError(captchaError: VKError) {
            writeLog("VKSdk onCaptchaError")
            val activity = activityRef.get()
            if (activity != null) {
                VKCaptchaDialog(captchaError).show(activity)
            }
        }

        override fun onReceiveNewToken(newToken: VKAccessToken?) {
            writeLog("VKSdk onReceiveNewToken")
            // The !! throws if the SDK delivers a null token.
            socialVerificationCallback.onSuccess(newToken!!.accessToken)
        }

        override fun onTokenExpired(expiredToken: VKAccessToken) {
            writeLog("VKSdk onTokenExpired")
            socialVerificationCallback.onError(null)
        }

        override fun onAccessDenied(authorizationError: VKError) {
            writeLog("VKSdk onAccessDenied")
            // A denial is reported as a cancellation, not as an error.
            socialVerificationCallback.onCancelled()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStarted() {
        // Runs on every ON_START, so vkSdkListener is registered again each time the lifecycle
        // starts.
        VKSdk.initialize(vkSdkListener, vkAppId)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreated() {
        val activity = activityRef.get()
        if (activity != null) {
            VKUIHelper.onCreate(activity)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResumed() {
        // VKUIHelper is skipped while VKSdk has no instance.
        if (VKSdk.instance() != null) {
            val activity = activityRef.get()
            if (activity != null) {
                VKUIHelper.onResume(activity)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyed() {
        val activity = activityRef.get()
        if (activity != null) {
            VKUIHelper.onDestroy(activity)
        }
    }

    override fun startVerification(startPoint: Any) {
        super.startVerification(startPoint)
        VKSdk.authorize("email", "offline", "photos")
    }
}
