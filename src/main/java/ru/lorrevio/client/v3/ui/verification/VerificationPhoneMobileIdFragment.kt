/*
 * Hosts the mobile-ID phone verification flow as a Compose screen inside a navigation fragment.
 * VerificationPhoneMobileIdScreen packs the action, the phone text, the timer and two flags into
 * the argument bundle. The fragment reads them back lazily and initialises its view model in
 * onCreate. The composable content collects the view model's timer state, while onViewCreated
 * observes two streams that end the screen. Either way, the fragment navigates back and publishes
 * a VerificationResult under RequestKeys.verificationPhoneCode.
 */
package ru.lorrevio.client.v3.ui.verification

import ru.lorrevio.client.v3.ui.navigation.navigationHostRouter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.setFragmentResult
import ru.lorrevio.client.v2.network.api.data.IPhoneVerification
import ru.lorrevio.client.v3.ui.common.compose.theme.MambaThemeType
import unnamed.AppTheme
import unnamed.BackStackDestination.NamedBackStackEntry
import unnamed.BaseNavigationFragment
import unnamed.BottomMenuItem
import unnamed.BundleArgs
import unnamed.FragmentTags
import unnamed.RequestKeys
import unnamed.Scopes
import unnamed.ScreenStore
import unnamed.createComposeView
import unnamed.logVerbose
import unnamed.screen

class VerificationPhoneMobileIdFragment : BaseNavigationFragment() {

    private val screenInfo: ScreenStore = Scopes.create()

    /**
     * Holds the arguments until createArguments writes them through the BundleArgs properties.
     * instantiateFragment supplies a fresh fragment that reads them back.
     */
    class VerificationPhoneMobileIdScreen(
        private val action: IPhoneVerification.Action,
        private val formattedPhoneNumber: String,
        private val timer: Int,
        private val reconfirmation: Boolean,
        private val onboardingDesign: Boolean
    ) : BottomMenuItem() {
        companion object {
            // The named back-stack entry is the screen's tabType; NamedBackStackEntry carries no flag bit.
            val screenTypeFlags = DEFAULT_TAB_ID
        }

        // Created once per descriptor with the next fragment tag, so every read of tabType returns
        // the same entry.
        private val analytics = NamedBackStackEntry(FragmentTags.nextFragmentTag())
        override val tabType: NamedBackStackEntry get() {
            return analytics
        }

        override fun instantiateFragment(): VerificationPhoneMobileIdFragment {
            return VerificationPhoneMobileIdFragment()
        }

        override fun createArguments(): Bundle? {
            return Bundle().apply {
                with(BundleArgs) { bndlAction = action }
                with(BundleArgs) { bndlPhoneNumber = formattedPhoneNumber }
                with(BundleArgs) { bndlTimer = timer }

                with(BundleArgs) { bndlUseOnboardingDesign = onboardingDesign }
                with(BundleArgs) { bndlReconfirmation = reconfirmation }
            }
        }
    }

    override val insetsHandler get() = screenInfo

    /**
     * Edge-to-edge is used only when the onboarding-design flag is off.
     */
    override fun isEdgeToEdge(): Boolean = !with(BundleArgs) { requireArguments().bndlUseOnboardingDesign }

    private val viewModel: VerificationPhoneMobileIdViewModel by lazy {
        createViewModel()
    }

    private val phoneNumber: String by lazy {
        // A missing phone number becomes an empty string.
        with(BundleArgs) { requireArguments().bndlPhoneNumber }.orEmpty()
    }

    private val action: IPhoneVerification.Action by lazy {
        with(BundleArgs) { requireArguments().bndlAction }
    }

    private val timer: Int by lazy {
        with(BundleArgs) { requireArguments().bndlTimer }
    }

    /**
     * Despite its name, this reads bndlUseOnboardingDesign, so the theme and background colour
     * follow the onboarding-design flag. onResume reads bndlReconfirmation separately.
     */
    private val reconfirmation: Boolean by lazy {
        with(BundleArgs) { requireArguments().bndlUseOnboardingDesign }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before onCreateView and onViewCreated, so the view model has the action, the timer
        // and savedInstanceState before its streams are observed or its timer is collected.
        viewModel.init(savedInstanceState, action, timer)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {

        //Если операция осуществляется в Onbording'e, берём для него светлую тему
        val theme = if(reconfirmation) MambaThemeType.LIGHT else null
        return createComposeView(this, theme) {
            VerificationPhoneMobileIdContent()
        }
    }

    override fun onResume() {
        super.onResume()

        // если это переподтверждение чтобы не проверять завершение
        if (!with(BundleArgs) { requireArguments().bndlReconfirmation }){
            viewModel.checkPhoneVerification()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A Unit from mediator means success, while resultEvent carries any result. Both observers
        // are bound to the view lifecycle, so they stop when the view is destroyed.
        viewModel.mediator.observe(viewLifecycleOwner, ::finishWithSuccess)

        viewModel.resultEvent.observe(viewLifecycleOwner, ::finishWithResult)
    }

    private fun finishWithResult(result: VerificationResult) {
        // Navigation back is requested first. The result is then set under verificationPhoneCode
        // for the listener registered for that key.
        navigationHostRouter?.backOrFinish()

        Bundle().also {
            with(BundleArgs) { it.bndlVerificationPhoneCodeResult = result }
        }.also {
            setFragmentResult(
                RequestKeys.verificationPhoneCode,
                it
            )
        }
    }

    /**
     * Adapts the Unit observer to finishWithResult with SUCCESS.
     */
    private fun finishWithSuccess(unit: Unit) {
        finishWithResult(VerificationResult.SUCCESS)
    }

    @Composable
    private fun VerificationPhoneMobileIdContent() {
        // collectAsState recomposes the content whenever timerState emits.
        val timer by viewModel.timerState.collectAsState()
        val color = if (reconfirmation)
                AppTheme.colors.onboarding.primary
            else
                AppTheme.colors.background.surface

        // The action click goes through handleActionClick, which logs before forwarding to the
        // view model.
        screen(timer, color, action, phoneNumber) { handleActionClick()}
    }

    private fun handleActionClick(){
        logVerbose("onActionClicked")
        viewModel.onActionClicked()
    }

    private fun createViewModel(): VerificationPhoneMobileIdViewModel = extractViewModel(
        VerificationPhoneMobileIdViewModel::class.java
    )
}
