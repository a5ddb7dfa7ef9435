/*
 * Runs sign-in through an OAuth vendor by opening a web screen built from the vendor's URL. The
 * screen's outcome comes back as a fragment result under the auth request key and is routed to the
 * cancel, success or fail handlers of SocialAuthorizePresenter. The result observer is registered
 * at construction, before authorizeInternal is called.
 */
package ru.lorrevio.client.domain.auth

import android.os.Bundle
import ru.lorrevio.client.model.OauthVendor
import ru.lorrevio.client.v3.ui.socialauth.SocialAuthResult
import ru.lorrevio.client.v3.ui.socialauth.SocialOauthWebFragment as SocialOauthNavigation
import ru.lorrevio.client.v3.ui.navigation.navigationHostRouter
import androidx.savedstate.SavedStateRegistryOwner
import unnamed.BaseNavigationFragment
import unnamed.FragmentResults
import unnamed.LifecycleProvider
import unnamed.RequestKeys
import unnamed.UrlParser

class OauthVendorAuthPresenter(
    private val oauthVendor: OauthVendor,
    fragment: BaseNavigationFragment,
    stateRegistryOwner: SavedStateRegistryOwner,
    lifecycleOwner: LifecycleProvider,
    callback: Callback,
    private val onboardingDesign: Boolean,
) : SocialAuthorizePresenter(stateRegistryOwner, lifecycleOwner, callback) {

    companion object {

        private fun handleResult(presenter: OauthVendorAuthPresenter, requestKey: String, bundle: Bundle) {
            // Success and Authorized go to the same success handler, and any other result counts
            // as failure.
            when (val result = SocialAuthResult.fromBundle(bundle)) {
                SocialAuthResult.Cancelled -> presenter.handleCancel()
                is SocialAuthResult.Success -> presenter.handleSuccess(result)
                is SocialAuthResult.Authorized -> presenter.handleSuccess(result)
                else -> presenter.handleFail()
            }
        }

    }

    init {
        FragmentResults.observe(fragment, RequestKeys.authResult(), lifecycleOwner) { requestKey, bundle ->
            handleResult(this, requestKey, bundle)
        }
    }

    override fun authorizeInternal(fragment: BaseNavigationFragment) {
        val vendor = oauthVendor.vendor
        // Without a vendor there is no screen to open, so the flow fails at once.
        if (vendor == null) {
            handleFail()
            return
        }
        // The web screen receives the state parsed from the vendor URL together with the full URL.
        // A URL from which no state parses ends the flow as a failure.
        val state = UrlParser.parseState(oauthVendor.url)
        if (state != null) {
            fragment.navigationHostRouter?.navigateTo(
                SocialOauthNavigation.SocialOauthScreen(state, oauthVendor.url, vendor, oauthVendor.app, onboardingDesign)
            )
        } else {
            handleFail()
        }
    }

}
