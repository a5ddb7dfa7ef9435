/*
 * Runs a social sign-in for one OAuth vendor by building a presenter from the fragment arguments,
 * then reports the outcome to the caller as a fragment result. onCreate reads the vendor, builds
 * the presenter through the injected factory and registers a handler that passes activity results
 * on to it. onResume then asks the presenter to authorize. Every outcome finishes the fragment
 * through the router and posts a SocialAuthResult bundle under RequestKeys.socialAuth: a missing
 * vendor, a null presenter, or the presenter's error, success or cancel callback. SocialAuthScreen
 * writes the arguments this fragment reads.
 */
package ru.lorrevio.client.v3.ui.socialauth

import android.content.Intent
import unnamed.BackStackDestination
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import ru.lorrevio.client.domain.auth.SocialAuthorizePresenter
import ru.lorrevio.client.model.OauthVendor
import ru.lorrevio.client.v3.ui.common.compose.theme.MambaThemeType
import unnamed.BackStackDestination as BackStackEntry
import unnamed.BaseNavigationFragment
import unnamed.BottomMenuItem
import unnamed.BundleArgs
import unnamed.FragmentComposeView
import unnamed.FragmentResults
import unnamed.FragmentTags
import unnamed.RequestKeys
import unnamed.SocialAuthPresenterFactory

class SocialAuthFragment : BaseNavigationFragment() {

    @Inject
    lateinit var socialAuthPresenterFactory: SocialAuthPresenterFactory
    /**
     * Set in onCreate and left null when the vendor is missing or the factory returns null, so
     * onResume and activity results then do nothing.
     */
    private var presenter: SocialAuthorizePresenter? = null

    /**
     * Handler given to FragmentResults in onCreate; it sends results to the presenter exactly as
     * onActivityResult does.
     */
    private fun forwardActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        presenter?.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter?.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val vendor: OauthVendor? = with(BundleArgs) { requireArguments().bndlOauthVendor }

        // No presenter can be built without a vendor, so the fragment closes and reports Error,
        // and the early return skips the factory call.
        if(vendor == null) {
            fragmentRouter?.finish()
            FragmentResults.setResult(this, RequestKeys.socialAuth, SocialAuthResult.Error.toBundle())
            return
        }

        val presenter = socialAuthPresenterFactory.create(
            vendor,
            this,
            screenHost(),
            this,
            with(BundleArgs) { requireArguments().bndlUseOnboardingDesign },
            presenterListener
        )
        this.presenter = presenter

        if(presenter == null) {
            fragmentRouter?.finish()
            FragmentResults.setResult(this, RequestKeys.socialAuth, SocialAuthResult.Error.toBundle())
        } else {
            // Registered only when a presenter exists, so forwarded results always have a target
            // at the time of registration.
            FragmentResults.setActivityResultHandler(this, ::forwardActivityResult)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val useOnboardingDesign = with(BundleArgs) { requireArguments().bndlUseOnboardingDesign }
        val theme = when (useOnboardingDesign) {
            true -> MambaThemeType.LIGHT
            false -> null
        }
        // The content lambda is empty, so the view is only a themed surface shown while the
        // presenter works.
        return FragmentComposeView.createComposeView(this, theme) {}
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, including each return from another activity, not only the first
        // time.
        presenter?.authorize(this)
    }

    /**
     * Property initializers run at construction, so this object is already set when onCreate
     * passes it to the factory even though it is declared later.
     */
    private val presenterListener = object : SocialAuthorizePresenter.Callback {
        override fun onError() {
            fragmentRouter?.finish()
            FragmentResults.setResult(this@SocialAuthFragment, RequestKeys.socialAuth, SocialAuthResult.Error.toBundle())
        }

        override fun onSuccess(result: SocialAuthResult) {
            fragmentRouter?.finish()
            FragmentResults.setResult(this@SocialAuthFragment, RequestKeys.socialAuth, result.toBundle())
        }

        override fun onCancel() {
            fragmentRouter?.finish()
            FragmentResults.setResult(this@SocialAuthFragment, RequestKeys.socialAuth, SocialAuthResult.Cancelled.toBundle())
        }
    }

    class SocialAuthScreen(
        private val vendor: OauthVendor,
        private val useOnboardingDesign: Boolean
    ) : BottomMenuItem() {
        /**
         * The tag is taken once, when the screen object is constructed, not each time a fragment
         * is created.
         */
        override val tabType: BackStackDestination.DialogBackStackEntry = BackStackDestination.DialogBackStackEntry(FragmentTags.nextFragmentTag(), false)

        override fun instantiateFragment(): SocialAuthFragment {
            return SocialAuthFragment()
        }

        /**
         * Writes the two values that onCreate and onCreateView read back through BundleArgs.
         */
        override fun createArguments(): Bundle {
            val bundle = Bundle()
            with(BundleArgs) {
                bundle.bndlOauthVendor = this@SocialAuthScreen.vendor
                bundle.bndlUseOnboardingDesign = this@SocialAuthScreen.useOnboardingDesign
            }
            return bundle
        }
    }
}
