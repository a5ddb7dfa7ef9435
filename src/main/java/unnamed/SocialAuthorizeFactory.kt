/*
 * Declares the social sign-in wiring for each vendor. createPresenter builds a
 * SocialAuthorizePresenter tied to a fragment, saved-state registry, lifecycle and callback.
 * getVerificationMethods turns verification info into a list of integer-keyed methods, any of
 * which may be null.
 */
package unnamed

import androidx.savedstate.SavedStateRegistryOwner
import kotlin.Pair
import ru.lorrevio.client.domain.auth.SocialAuthorizePresenter
import ru.lorrevio.client.v2.domain.verificatoin.SocialVerificationVendor
import ru.lorrevio.client.v2.network.api.data.verification.IVerificationInfo
import ru.lorrevio.client.v2.network.api.data.verification.IVerificationMethod

interface SocialAuthorizeFactory {
    fun createPresenter(
        vendor: SocialVerificationVendor,
        fragment: BaseNavigationFragment,
        stateRegistryOwner: SavedStateRegistryOwner,
        lifecycleOwner: LifecycleProvider,
        callback: SocialAuthorizePresenter.Callback
    ): SocialAuthorizePresenter

    fun getVerificationMethods(info: IVerificationInfo): List<Pair<Int, IVerificationMethod?>>
}
