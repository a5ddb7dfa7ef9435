/*
 * Builds the social sign-in presenter for a verification vendor, and lists the verification
 * methods of an IVerificationInfo, each paired with an integer key. Only VK_CONNECT and YANDEX
 * produce a presenter. VK_CONNECT gets the fragment's context plus the PKCE use case, while YANDEX
 * gets the fragment itself.
 */
package unnamed

import androidx.savedstate.SavedStateRegistryOwner
import ru.lorrevio.client.domain.auth.SocialAuthorizePresenter
import ru.lorrevio.client.domain.auth.VkAuthorizePresenter
import ru.lorrevio.client.v2.domain.verificatoin.SocialVerificationVendor
import ru.lorrevio.client.v2.network.api.data.verification.IVerificationInfo
import ru.lorrevio.client.v2.network.api.data.verification.IVerificationMethod
import ru.lorrevio.client.v3.domain.usecase.social.vk.VkAuthByPKCEUseCase

class SocialVerificationPresenterFactory(
    private val vkAuthUseCase: VkAuthByPKCEUseCase
) : SocialAuthorizeFactory {
    override fun createPresenter(
        vendor: SocialVerificationVendor,
        fragment: BaseNavigationFragment,
        stateRegistryOwner: SavedStateRegistryOwner,
        lifecycleOwner: LifecycleProvider,
        callback: SocialAuthorizePresenter.Callback
    ): SocialAuthorizePresenter {
        // Any other vendor ends in NoWhenBranchMatchedException, so callers must pass one of the
        // two handled vendors.
        return when (vendor) {
            SocialVerificationVendor.VK_CONNECT -> VkAuthorizePresenter(
                fragment.requireContext(),
                vkAuthUseCase,
                stateRegistryOwner,
                lifecycleOwner,
                callback
            )

            SocialVerificationVendor.YANDEX -> YandexAuthorizePresenter(
                fragment,
                stateRegistryOwner,
                lifecycleOwner,
                callback
            )

            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun getVerificationMethods(info: IVerificationInfo): List<Pair<Int, IVerificationMethod?>> {
        // Always returns all twelve entries in this fixed order, which is not sorted by key; the
        // second element of a pair may be null, as the return type allows.
        return listOf(
            5 to info.viberVerification,
            4 to info.telegramVerification,
            0 to info.phoneVerification,
            2 to info.photoVerification,
            3 to info.vkVerification,
            10 to info.vkConnectVerification,
            12 to info.vkIdVerification,
            6 to info.emailVerification,
            7 to info.whatsAppVerification,
            8 to info.appleVerification,
            9 to info.yandexVerification,
            11 to info.livenessVerification
        )
    }
}
