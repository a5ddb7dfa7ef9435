/*
 * Builds the social verification flow for the chosen vendor by handing the caller's lifecycle,
 * activity, callback and optional account password, together with the injected
 * VerificationController, to the matching flow class. Each call constructs a new flow object.
 */
package ru.lorrevio.client.verification

import androidx.lifecycle.Lifecycle

import javax.inject.Inject

import ru.lorrevio.client.v2.domain.verificatoin.VerificationEvents
import ru.lorrevio.client.v2.domain.verificatoin.SocialVerificationVendor
import ru.lorrevio.client.v2.domain.verificatoin.VerificationFlowFactory
import ru.lorrevio.client.v2.domain.verificatoin.VkVerificationFlow
import ru.lorrevio.client.v2.domain.verificatoin.YandexVerificationFlow
import ru.lorrevio.client.v2.utils.debug
import ru.lorrevio.client.v3.domain.controller.VerificationController
import ru.lorrevio.client.v3.ui.common.MvpActivity

class VerificationFlowFactoryImpl @Inject constructor(
    private val verificationController: VerificationController
) : VerificationFlowFactory {

    /**
     * Every branch constructs a flow, so as written this never returns null despite the nullable
     * return type. A null accountPassword is forwarded unchanged.
     */
    override fun createSocialVerificationFlow(
        lifecycle: Lifecycle,
        vendor: SocialVerificationVendor,
        activity: MvpActivity,
        callback: VerificationEvents.VerificationCallback,
        accountPassword: String?
    ): VerificationEvents? {
        // Logs the vendor before any flow is built.
        debug("createSocialVerificationFlow for $vendor")
        // The when has no else branch, so a new vendor value fails to compile until a branch is
        // added here.
        return when (vendor) {
            // The flows share the controller injected into this factory.
            SocialVerificationVendor.FACEBOOK -> FacebookVerificationFlow(lifecycle, activity, callback, accountPassword, verificationController)
            // FacebookVerificationFlow has no import, so it resolves from this package, while the
            // VK and Yandex flows come from the domain package.
            SocialVerificationVendor.VK_CONNECT -> VkVerificationFlow(lifecycle, activity, callback, accountPassword, verificationController)
            SocialVerificationVendor.YANDEX -> YandexVerificationFlow(lifecycle, activity, callback, accountPassword, verificationController)
        }
    }
}
