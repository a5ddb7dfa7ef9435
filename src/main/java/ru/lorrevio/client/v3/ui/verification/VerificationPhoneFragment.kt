/*
 * Runs the phone-verification entry screen: a Compose view draws VerificationPhoneViewModel state
 * and sends phone, password and next-click input back to the view model. When the view model emits
 * a session, the fragment opens a follow-up screen chosen by the verification method. A success
 * event closes this screen and publishes a finish result. Follow-up screens report back through
 * parentFragmentManager result listeners, and each result goes to the view model as a verify
 * result or, on retry, as a new session. Factory writes the arguments bundle, and the source and
 * design flag are read from it lazily.
 */
package ru.lorrevio.client.v3.ui.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import ru.lorrevio.client.v2.network.api.data.IPhoneVerification
import ru.lorrevio.client.v3.ui.common.compose.theme.MambaThemeType
import unnamed.AppTheme
import unnamed.BaseNavigationFragment
import unnamed.BottomMenuItem
import unnamed.BundleArgs
import unnamed.FragmentComposeView
import unnamed.InsetsApplier
import unnamed.NoticePresenter
import unnamed.RequestKeys
import unnamed.VerificationSession
import unnamed.Scopes
import unnamed.setFragmentResult
import unnamed.setFragmentResultListener
import ru.lorrevio.client.v3.ui.navigation.navigationHostRouter

class VerificationPhoneFragment : BaseNavigationFragment() {

    /**
     * Builds the fragment and its arguments for one source. The onboarding-design flag is derived
     * from the source rather than passed in.
     */
    class Factory(
        private val source: VerificationSource
    ) : BottomMenuItem() {
        override fun instantiateFragment(): VerificationPhoneFragment {
            return VerificationPhoneFragment()
        }

        override fun createArguments(): Bundle = Bundle().apply {
            // True only for REGISTRATION. This one flag controls the toolbar, the Compose theme,
            // the background colour and the design passed to the next screens.
            with(BundleArgs) { bndlUseOnboardingDesign = source == VerificationSource.REGISTRATION }
            with(BundleArgs) { bndlSource = source }
        }
    }

    val viewModel: VerificationPhoneViewModel by lazy { createViewModel() }
    /**
     * Must be assigned before an error event arrives or an unhandled method is received, because
     * reading an unset lateinit property throws.
     */
    lateinit var noticeInteractor: NoticePresenter

    /**
     * requireArguments throws if no bundle is attached, so this must not be read before arguments
     * are set.
     */
    private val source: VerificationSource by lazy { readSource() }
    private val lightThemeEnabled: Boolean by lazy { readLightThemeFlag() }

    override val insetsHandler: InsetsApplier = Scopes.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Placed in onCreate rather than onViewCreated, so start is not repeated when only the
        // view is recreated.
        viewModel.start()
        // Listeners use this fragment as lifecycle owner, so results are delivered only while it
        // is at least STARTED. Registering in onCreate means they are in place before a follow-up
        // screen returns.
        setResultListeners()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentComposeView.createComposeView(this, if (lightThemeEnabled) MambaThemeType.LIGHT else null) {
            renderContent()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are tied to viewLifecycleOwner, so they are dropped with the view and attached
        // again when the view is recreated.
        viewModel.verificationSessionEvent.observe(viewLifecycleOwner) { handleVerification(it) }
        viewModel.successEvent.observe(viewLifecycleOwner) { onFinishRequested(it) }
        viewModel.errorEvent.observe(viewLifecycleOwner) { onNoticeRequested(it) }
    }

    // The toolbar is hidden in the onboarding design.
    fun isToolbarVisible(): Boolean =
        !with(BundleArgs) { requireArguments().bndlUseOnboardingDesign }

    private fun handleVerification(verification: IPhoneVerification) {
        // An empty phone number means nothing was entered, so no screen is opened.
        if (viewModel.phoneNumber.isEmpty()) return

        val onboardingDesign = lightThemeEnabled
        val formattedPhone = viewModel.formattedPhone

        // SMS and CALL open the same code screen and differ only in CodeMethod. Any method not
        // listed here shows the network notice instead of navigating.
        when (verification.method) {
            IPhoneVerification.Method.SMS -> {
                // If there is no router, the safe call skips navigation and nothing happens.
                navigationHostRouter?.navigateTo(
                    VerificationPhoneCodeFragment.PhoneCodeScreen(
                        IPhoneVerification.CodeMethod.SMS,
                        verification.action,
                        formattedPhone,
                        verification.timer,
                        lightThemeEnabled
                    )
                )
            }

            IPhoneVerification.Method.CALL -> {
                navigationHostRouter?.navigateTo(
                    VerificationPhoneCodeFragment.PhoneCodeScreen(
                        IPhoneVerification.CodeMethod.CALL,
                        verification.action,
                        formattedPhone,
                        verification.timer,
                        lightThemeEnabled
                    )
                )
            }

            IPhoneVerification.Method.MOBILE_ID -> {
                navigationHostRouter?.navigateTo(
                    VerificationPhoneMobileIdFragment.VerificationPhoneMobileIdScreen(
                        verification.action,
                        formattedPhone,
                        verification.timer,
                        onboardingDesign,
                        lightThemeEnabled
                    )
                )
            }

            // This branch takes the actions list and the source instead of a single action and the
            // formatted phone.
            IPhoneVerification.Method.OUTGOING_CALL -> {
                navigationHostRouter?.navigateTo(
                    VerificationOutgoingCallFragment.OutgoingCallScreen(
                        verification.actions,
                        verification.timer,
                        source,
                        onboardingDesign
                    )
                )
            }

            else -> {
                noticeInteractor.showNetworkLostNotice(requireActivity())
            }
        }
    }

    private fun onFinishRequested(unit: Unit) {
        // Navigates back first, then publishes an empty bundle under finishKey for whichever
        // listener is waiting for it.
        getNavigationHostRouter()?.backOrFinish()
        setFragmentResult(RequestKeys.finishKey(), Bundle())
    }

    private fun onNoticeRequested(unit: Unit) {
        noticeInteractor.showNetworkLostNotice(requireActivity())
    }

    @Composable
    private fun renderContent() {
        // Each emission of the view model state recomposes the screen.
        val state by viewModel.state.collectAsState()

        val screenColor = if (lightThemeEnabled)
            AppTheme.colors.onboarding.screenBackground
        else AppTheme.colors.base.surfaceBackground

        VerificationPhoneScreen(
            state,
            screenColor,
            viewModel::onPhoneChanged,
            viewModel::onPasswordChanged,
            viewModel::onNextClick
        )
    }

    private fun setResultListeners() {
        // Phone and password results are handled the same way: the code result is passed to
        // onVerifyResult.
        parentFragmentManager.setFragmentResultListener(RequestKeys.phoneResultKey(), this) { key, bundle ->
            onPhoneResult(key, bundle)
        }

        parentFragmentManager.setFragmentResultListener(RequestKeys.passwordResultKey(), this) { key, bundle ->
            onPasswordResult(key, bundle)
        }

        parentFragmentManager.setFragmentResultListener(RequestKeys.retryResultKey(), this) { key, bundle ->
            onRetryResult(key, bundle)
        }
    }

    private fun onPhoneResult(resultKey: String, bundle: Bundle) {
        val result = with(BundleArgs) { bundle.bndlVerificationPhoneCodeResult }
        viewModel.onVerifyResult(result)
    }

    private fun onPasswordResult(resultKey: String, bundle: Bundle) {
        val result = with(BundleArgs) { bundle.bndlVerificationPhoneCodeResult }
        viewModel.onVerifyResult(result)
    }

    private fun onRetryResult(resultKey: String, bundle: Bundle) {
        val result = with(BundleArgs) { bundle.bndlVerificationPhoneCodeResult }
        // On RETRY_METHOD, a VerificationSession is rebuilt from the bundle's method, timer and
        // actions and given back to the view model.
        if (result == VerificationResult.RETRY_METHOD) {
            viewModel.onSessionReceived(
                VerificationSession(
                    with(BundleArgs) { bundle.bndlMethod },
                    with(BundleArgs) { bundle.bndlTimer },
                    with(BundleArgs) { bundle.bndlActions }
                )
            )
        } else {
            // Reads the same bundle value as result, so every result other than retry is treated
            // as a plain verify result.
            viewModel.onVerifyResult(with(BundleArgs) { bundle.bndlVerificationPhoneCodeResult })
        }
    }

    private fun readSource() =
        with(BundleArgs) { requireArguments().bndlSource }

    private fun readLightThemeFlag() =
        with(BundleArgs) { requireArguments().bndlUseOnboardingDesign }

    private fun createViewModel() = extractViewModel(VerificationPhoneViewModel::class.java)
}
