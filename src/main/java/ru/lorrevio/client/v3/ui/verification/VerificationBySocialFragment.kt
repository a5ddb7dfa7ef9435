/*
 * Hosts a Compose screen where the user enters a password and then verifies the account through a
 * social vendor. Arguments written by VerificationBySocialScreen choose the vendor and whether the
 * onboarding design is used. The view model drives the flow: password input and button clicks go
 * to it, and its passwordInput, verificationSuccess and closeEvent streams make the fragment start
 * social authorization, show a success notice or go back. The social presenter, built in onCreate,
 * hands a success result back to the view model and leaves the screen on error or cancel.
 */
package ru.lorrevio.client.v3.ui.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import javax.inject.Inject
import ru.lorrevio.client.R
import ru.lorrevio.client.domain.auth.SocialAuthorizePresenter
import ru.lorrevio.client.v2.domain.verificatoin.SocialVerificationVendor
import ru.lorrevio.client.v3.ui.common.compose.theme.MambaThemeType
import ru.lorrevio.client.v3.ui.restore.RestorePasswordFragment
import ru.lorrevio.client.v3.ui.socialauth.SocialAuthResult
import unnamed.AppTheme
import unnamed.BackStackDestination
import unnamed.BaseNavigationFragment
import unnamed.BottomMenuItem
import unnamed.BundleArgs
import unnamed.FragmentTags
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor
import unnamed.SocialAuthorizeFactory
import unnamed.createComposeView
import unnamed.logDebug

/**
 * Verification by social networks
 * @see VerificationBySocialScreen
 */
class VerificationBySocialFragment : BaseNavigationFragment() {

    /**
     * Navigation entry for this fragment. Its two fields become the arguments bundle that the
     * fragment reads in onCreate, onCreateView and isToolbarVisible.
     */
    class VerificationBySocialScreen(
        val vendor: SocialVerificationVendor,
        val useOnboardingDesign: Boolean
    ) : BottomMenuItem() {

        /**
         * The tag is taken once, when this screen object is constructed, and names the back stack
         * entry the fragment is placed in.
         */
        override val tabType: BackStackDestination? =
            BackStackDestination.NamedBackStackEntry(FragmentTags.nextFragmentTag())

        /**
         * Both values must be written here, because the fragment reads each one through
         * requireArguments with no fallback.
         */
        override fun createArguments(): Bundle {
            return Bundle().apply {
                with(BundleArgs) { bndlSocialVerificationVendor = vendor }
                with(BundleArgs) { bndlUseOnboardingDesign = useOnboardingDesign }
            }
        }

        override fun instantiateFragment(): VerificationBySocialFragment {
            return VerificationBySocialFragment()
        }

    }

    @Inject
    lateinit var noticeInteractor: NoticeInteractor

    @Inject
    lateinit var socialAuthorizePresenterFactory: SocialAuthorizeFactory

    override fun getScreenTitle(): String = getString(R.string.verification_title)

    /**
     * The onboarding flag both hides the toolbar here and selects the LIGHT theme in onCreateView.
     */
    fun isToolbarVisible(): Boolean = !with(BundleArgs) { requireArguments().bndlUseOnboardingDesign }

    /**
     * Lazy, so the view model is first extracted on first use (from onViewCreated, composition or
     * the auth callback), not when the fragment is constructed.
     */
    private val viewModel by lazy { createViewModel() }

    /**
     * Error and cancel both simply leave the screen. Only success carries a result, and it goes to
     * the view model.
     */
    private val socialAuthCallback = object : SocialAuthorizePresenter.Callback {
        override fun onError() {
            navigateBack()
        }

        override fun onSuccess(socialAuthResult: SocialAuthResult) {
            viewModel.onSocialAuthResult(socialAuthResult)
        }

        override fun onCancel() {
            navigateBack()
        }
    }

    /**
     * Null until onCreate runs. Until then, authorizeWithSocial does nothing.
     */
    private var socialAuthorizePresenter : SocialAuthorizePresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate from the arguments bundle, so the fragment must be created through
        // VerificationBySocialScreen.createArguments or requireArguments throws. The fragment
        // serves as the presenter's fragment, state registry owner and lifecycle owner.
        socialAuthorizePresenter = socialAuthorizePresenterFactory
            .createPresenter(
                vendor = with(BundleArgs) { requireArguments().bndlSocialVerificationVendor },
                fragment = this,
                stateRegistryOwner = this,
                lifecycleOwner = this,
                callback = socialAuthCallback
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Read once per view and captured by the compose lambda below.
        val vendor = with(BundleArgs) { requireArguments().bndlSocialVerificationVendor }
        // With the onboarding flag the LIGHT theme is forced. Otherwise null is passed and the
        // theme choice is left to createComposeView.
        return createComposeView(
            if (with(BundleArgs) { requireArguments().bndlUseOnboardingDesign }) MambaThemeType.LIGHT else null
        ) {
            renderContent(vendor)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No viewModel.setup(getScreenContext()): the tree has no screen context type, and the view model needs none.
        // Observers are tied to viewLifecycleOwner, so they stop with the view and are registered
        // again each time the view is recreated.
        viewModel.passwordInput.observe(viewLifecycleOwner) {
            authorizeWithSocial()
        }
        viewModel.verificationSuccess.observe(viewLifecycleOwner) {
            showNotice()
        }
        viewModel.closeEvent.observe(viewLifecycleOwner) {
            finishFlow()
        }
    }

    private fun finishFlow() = navigateBack()

    private fun showNotice() {
        noticeInteractor.showResourceNotice(requireActivity(), R.string.verification_accepted, R.string.verification_result_success_social)
    }

    private fun authorizeWithSocial() {
        // The fragment is passed to authorize, and the outcome comes back through
        // socialAuthCallback.
        socialAuthorizePresenter?.authorize(this)
    }

    private fun createViewModel(): VerificationBySocialViewModel {
        return extractViewModel(VerificationBySocialViewModel::class.java)
    }

    // UI

    @Composable
    private fun renderContent(vendor: SocialVerificationVendor) {
        Column(
            Modifier
                .fillMaxSize()
                .background(AppTheme.colors.background.primary)
        ) {
            // collectAsState makes the screen recompose each time uiState emits a new value.
            val state = viewModel.uiState.collectAsState()
            // The social button only asks the view model to check the password. Social
            // authorization starts later, when passwordInput emits in onViewCreated.
            VerificationBySocialScreen(
                state = state,
                vendor = vendor,
                onPasswordChanged = ::onPasswordEntered,
                onSocialButtonClick = {
                    logDebug("onPasswordCheckClick")
                    viewModel.onPasswordCheckClick()
                },
                onForgetPasswordClick = {
                    onForgetPassword()
                }
            )
        }
    }

    private fun onPasswordEntered(password: String) {
        viewModel.onPasswordInput(password)
    }

    private fun onForgetPassword() {
        logDebug("onForgetPasswordClick")
        navigate(RestorePasswordFragment.RestorePasswordFragmentScreen(false))
    }

}
