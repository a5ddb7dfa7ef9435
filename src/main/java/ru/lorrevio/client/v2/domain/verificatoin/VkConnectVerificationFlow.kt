/*
 * Verifies an account through VK Connect. startVerification asks the shared
 * VkConnectAccessTokenLiveData to authorize from the held activity. An observer bound to the
 * activity's lifecycle turns each reported state into a call on the base flow's social callback.
 */
package ru.lorrevio.client.v2.domain.verificatoin

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import ru.lorrevio.client.repository_module.auth.VkConnectAccessTokenLiveData
import ru.lorrevio.client.v3.domain.controller.VerificationController
import ru.lorrevio.client.v3.ui.common.MvpActivity

class VkConnectVerificationFlow constructor(
    private val vkConnectLiveData: VkConnectAccessTokenLiveData,
    lifecycle: Lifecycle,
    activity: MvpActivity,
    callback: VerificationEvents.VerificationCallback,
    accountPassword: String?,
    verificationController: VerificationController
) : BaseSocialVerificationFlow(lifecycle, activity, callback, accountPassword, verificationController) {

    override fun getVendor(): SocialVerificationVendor {
        return SocialVerificationVendor.VK_CONNECT
    }

    override fun startVerification(startPoint: Any) {
        super.startVerification(startPoint)
        // Gets null once the activity has been destroyed and its reference cleared.
        vkConnectLiveData.startVkConnectAuthorization(activityRef.get())
    }

    init {
        vkConnectLiveData.observe(activity.asLifecycle(), Observer {
            // Other states change nothing, so the flow stays started until one of these three
            // arrives.
            when (it.state) {
                VkConnectAccessTokenLiveData.State.CANCELLED -> {
                    socialVerificationCallback.onCancelled()
                }
                VkConnectAccessTokenLiveData.State.TOKEN_RECEIVED -> {
                    socialVerificationCallback.onSuccess(it.accessToken)
                }
                VkConnectAccessTokenLiveData.State.ERROR_TOKEN_RECEIPT -> {
                    // No error details reach the caller, only a null error info.
                    socialVerificationCallback.onError(null)
                }
                else -> {
                }
            }
        })
    }
}
