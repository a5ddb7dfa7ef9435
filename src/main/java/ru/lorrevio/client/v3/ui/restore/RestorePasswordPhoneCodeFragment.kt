/*
 * Shows the password-restore SMS code entry screen and passes its events to
 * RestorePasswordPhoneCodeViewModel. The fragment reads its arguments, written by the nested Args
 * class, lazily from its bundle. It passes them to the view model once in onCreate, and they also
 * choose the theme, the background colour and whether the screen draws edge to edge. The Compose
 * screen renders the view model's state flow and sends code edits and button taps back to it. When
 * the view model reports a verified code, the fragment leaves and publishes a success result with
 * both phone forms; other failures show a network-lost notice.
 */
package ru.lorrevio.client.v3.ui.restore

import ru.lorrevio.client.v3.ui.navigation.navigationHostRouter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import javax.inject.Inject
import ru.lorrevio.client.v3.ui.common.compose.theme.MambaThemeType
import unnamed.AppTheme
import unnamed.BackStackDestination
import unnamed.BaseNavigationFragment
import unnamed.BottomNavigationItem
import unnamed.BundleArgs
import unnamed.FragmentTags
import unnamed.InsetsApplier
import unnamed.NoticePresenter
import unnamed.PhoneCodeInputScreen
import unnamed.RequestKeys
import unnamed.Scopes
import unnamed.createComposeView
import unnamed.logVerbose
import unnamed.setFragmentResult

class RestorePasswordPhoneCodeFragment : BaseNavigationFragment() {

    override val insetsHandler: InsetsApplier = Scopes.create()

    @Inject
    lateinit var noticeInteractor: NoticePresenter

    val viewModel by lazy { extractViewModel(RestorePasswordPhoneCodeViewModel::class.java) }
    /**
     * Falls back to 6 digits when the bundle holds no length; the same value decides when the Next
     * button becomes available.
     */
    val codeLength by lazy { with(BundleArgs) { requireArguments().bndlPhoneCodeLength } ?: 6 }
    val timer by lazy { with(BundleArgs) { requireArguments().bndlTimer } }
    val phoneE164 by lazy { with(BundleArgs) { requireArguments().bndlPhoneE164 } }
    val formattedPhone by lazy { with(BundleArgs) { requireArguments().bndlFormattedPhone } }
    val useOnboardingDesign by lazy { with(BundleArgs) { requireArguments().bndlUseOnboardingDesign } }

    /**
     * Reads the flag straight from the arguments, so onboarding screens are not edge to edge and
     * every other use is.
     */
    override fun isEdgeToEdge(): Boolean = !with(BundleArgs) { requireArguments().bndlUseOnboardingDesign }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment itself is the saved-state owner, where the view model registers its
        // provider and from which it restores the countdown start and the typed code.
        viewModel.initIfNeed(this, codeLength, timer, phoneE164, formattedPhone)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Onboarding uses the light theme and its own background colour below; otherwise null is
        // passed as the theme type.
        return createComposeView(if (useOnboardingDesign) MambaThemeType.LIGHT else null) {
            val codeEnterState = viewModel.state.collectAsState()

            PhoneCodeInputScreen(
                state = codeEnterState,
                containerColor = if (useOnboardingDesign) AppTheme.colors.onboarding.background else AppTheme.colors.surface.primary,
                onCodeChange = viewModel::onCodeChanged,
                onNextClick = {
                    logVerbose(this, "onNextClicked")
                    viewModel.onNextClicked()
                },
                onActionClick = {
                    logVerbose(this, "onActionClicked")
                    viewModel.onActionClicked()
                })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Navigates back first, then sets the result under the result request key, so the caller
        // gets success plus the same phone values this screen was opened with.
        viewModel.navigationEvent.observe(viewLifecycleOwner) {
            navigationHostRouter?.backOrFinish()
            val requestKey = RequestKeys.resultKey()
            val bundle = Bundle()
            with(BundleArgs) { bundle.bndlSuccess = true }
            with(BundleArgs) { bundle.bndlPhoneE164 = phoneE164 }
            with(BundleArgs) { bundle.bndlFormattedPhone = formattedPhone }
            setFragmentResult(requestKey, bundle)
        }

        viewModel.noticeEvent.observe(viewLifecycleOwner) {
            noticeInteractor.showNetworkLostNotice(requireActivity())
        }
    }

    class Args(
        val codeLength: Int,
        val timer: Int,
        val formattedPhone: String,
        val phoneE164: String,
        val useOnboardingDesign: Boolean
    ) : BottomNavigationItem() {
        /**
         * Each Args instance takes a fresh tag from FragmentTags, naming its own back stack entry.
         */
        override val tabType = BackStackDestination.NamedBackStackEntry(FragmentTags.nextFragmentTag())

        /**
         * Writes the same keys the fragment's lazy properties read back, so the two must stay in
         * step.
         */
        override fun createArguments(): Bundle {
            val bundle = Bundle()
            with(BundleArgs) { bundle.bndlTimer = timer }
            with(BundleArgs) { bundle.bndlPhoneCodeLength = codeLength }
            with(BundleArgs) { bundle.bndlFormattedPhone = formattedPhone }
            with(BundleArgs) { bundle.bndlPhoneE164 = phoneE164 }
            with(BundleArgs) { bundle.bndlUseOnboardingDesign = useOnboardingDesign }
            return bundle
        }

        override fun instantiateFragment(): RestorePasswordPhoneCodeFragment {
            return RestorePasswordPhoneCodeFragment()
        }
    }
}
