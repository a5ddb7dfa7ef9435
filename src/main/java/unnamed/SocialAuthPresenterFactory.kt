package unnamed

import androidx.savedstate.SavedStateRegistryOwner
import javax.inject.Inject
import ru.lorrevio.client.domain.auth.GoogleAuthorizePresenter
import ru.lorrevio.client.domain.auth.MessengerAuthorizePresenter
import ru.lorrevio.client.domain.auth.OauthVendorAuthPresenter
import ru.lorrevio.client.domain.auth.OdnoklassnikiAuthPresenter
import ru.lorrevio.client.domain.auth.SocialAuthorizePresenter
import ru.lorrevio.client.domain.auth.VkAuthorizePresenter
import ru.lorrevio.client.model.OauthVendor
import ru.lorrevio.client.v2.domain.social.AuthVendor
import ru.lorrevio.client.v2.domain.social.ok.auth.OkAccessTokenLiveData
import ru.lorrevio.client.v3.domain.usecase.social.vk.VkAuthByPKCEUseCase
import ru.lorrevio.client.v3.ui.socialauth.MessengerAuthVendor

/**
 * Builds the sign-in presenter for the social vendor the user picked (SocialAuthFragment), and
 * tells which of the server's vendors can be offered at all (OnboardingViewModel): VK, OK and Google
 * sign in through their SDKs, the messengers through the messenger notice, every other vendor through
 * its web OAuth page (OauthVendorAuthPresenter). A vendor the app does not know (null) has none.
 */
class SocialAuthPresenterFactory @Inject constructor(
    private val vkAuthUseCase: VkAuthByPKCEUseCase,
    private val okAccessTokenLiveData: OkAccessTokenLiveData,
    private val noticeRepository: NoticeRepository,
    private val scopes: AppScopes,
) {

    fun filterSupported(vendors: List<OauthVendor>): List<OauthVendor> =
        vendors.filter { it.vendor != null }

    fun create(
        oauthVendor: OauthVendor,
        fragment: BaseNavigationFragment,
        stateRegistryOwner: SavedStateRegistryOwner,
        lifecycleOwner: LifecycleProvider,
        onboardingDesign: Boolean,
        callback: SocialAuthorizePresenter.Callback,
    ): SocialAuthorizePresenter? {
        val vendor = oauthVendor.vendor ?: return null
        val messenger = MessengerAuthVendor.fromAuthVendor(vendor)
        return when {
            vendor == AuthVendor.VKONTAKTE || vendor == AuthVendor.VK_CONNECT || vendor == AuthVendor.VK_ID ->
                VkAuthorizePresenter(fragment.requireContext(), vkAuthUseCase, stateRegistryOwner, lifecycleOwner, callback)
            vendor == AuthVendor.ODNOKLASSNIKI ->
                OdnoklassnikiAuthPresenter(fragment.requireContext(), okAccessTokenLiveData, stateRegistryOwner, lifecycleOwner, callback)
            vendor == AuthVendor.GOOGLE ->
                GoogleAuthorizePresenter(fragment.requireContext(), stateRegistryOwner, lifecycleOwner, callback)
            messenger != null ->
                MessengerAuthorizePresenter(oauthVendor, messenger, noticeRepository, scopes, stateRegistryOwner, lifecycleOwner, callback)
            else ->
                OauthVendorAuthPresenter(oauthVendor, fragment, stateRegistryOwner, lifecycleOwner, callback, onboardingDesign)
        }
    }
}
