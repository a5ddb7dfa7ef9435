/*
 * Builds the social sign-in presenter that matches an upload source: VK gets a presenter driven by
 * the VK access-token use case, OK one driven by the OK access-token live data. Both receive the
 * fragment's context plus the same state registry owner, lifecycle provider and callback, so
 * callers see a single SocialAuthorizePresenter type either way.
 */
package unnamed

import androidx.savedstate.SavedStateRegistryOwner
import ru.lorrevio.client.domain.auth.OdnoklassnikiAuthPresenter
import ru.lorrevio.client.domain.auth.SocialAuthorizePresenter
import ru.lorrevio.client.domain.auth.VkAuthorizePresenter
import ru.lorrevio.client.v2.domain.social.ok.auth.OkAccessTokenLiveData
import ru.lorrevio.client.v3.domain.usecase.social.vk.VkAuthByAccessTokenUseCase
import ru.lorrevio.client.v3.ui.content.model.SocialUploadSource

class SocialAuthorizePresenterFactory(
    private val vkAuthUseCase: VkAuthByAccessTokenUseCase,
    private val okAccessTokenLiveData: OkAccessTokenLiveData
) : SocialAuthorizePresenterCreator {

    override fun createPresenter(
        fragment: BaseNavigationFragment,
        source: SocialUploadSource,
        stateRegistryOwner: SavedStateRegistryOwner,
        lifecycleOwner: LifecycleProvider,
        callback: SocialAuthorizePresenter.Callback
    ): SocialAuthorizePresenter {
        // This when is an expression with no else branch, so every SocialUploadSource value must
        // have a branch here for the code to compile.
        return when(source) {
            SocialUploadSource.VK -> VkAuthorizePresenter(
                fragment.requireContext(),
                vkAuthUseCase,
                stateRegistryOwner,
                lifecycleOwner,
                callback
            )
            SocialUploadSource.OK -> OdnoklassnikiAuthPresenter(
                fragment.requireContext(),
                okAccessTokenLiveData,
                stateRegistryOwner,
                lifecycleOwner,
                callback
            )
        }
    }
}
