package ru.lorrevio.client.verification

import androidx.lifecycle.Lifecycle

import javax.inject.Inject

import ru.lorrevio.client.v2.domain.verificatoin.SocialVerificationFlow
import ru.lorrevio.client.v2.domain.verificatoin.SocialVerificationVendor
import ru.lorrevio.client.v2.domain.verificatoin.VerificationFlowFactory
import ru.lorrevio.client.v2.domain.verificatoin.VkVerificationFlow
import ru.lorrevio.client.v2.utils.debug
import ru.lorrevio.client.v3.domain.controller.VerificationController
import ru.lorrevio.client.v3.ui.common.MvpActivity

class VerificationFlowFactoryImpl @Inject constructor(
    private val verificationController: VerificationController
) : VerificationFlowFactory {

    override fun createSocialVerificationFlow(
        lifecycle: Lifecycle,
        vendor: SocialVerificationVendor,
        activity: MvpActivity,
        callback: SocialVerificationFlow.Callback
    ): SocialVerificationFlow? {
        debug("createSocialVerificationFlow for $vendor")
        // The when has no else branch, so a new vendor value fails to compile until a branch is
        // added here. This function never returns null, despite the nullable type.
        return when (vendor) {
            // Both flows share the controller injected into this factory.
            SocialVerificationVendor.FACEBOOK -> FacebookVerificationFlow(lifecycle, activity, callback, verificationController)
            SocialVerificationVendor.VK -> VkVerificationFlow(lifecycle, activity, callback, verificationController)
        }
    }
}
