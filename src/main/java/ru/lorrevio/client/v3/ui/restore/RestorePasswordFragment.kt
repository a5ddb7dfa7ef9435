/*
 * Runs the password-restore screen where the user enters a login, as a Compose view whose input
 * and "next" taps go straight to RestorePasswordViewModel. The fragment then turns the view
 * model's LiveData events into navigation: a sent code opens the phone-code screen, a sent login
 * opens the success screen, and an error shows a connection-error notice. A notice result with the
 * matching notice and action ids makes the view model retry its request. The onboarding flag,
 * written by the nested route and read lazily, picks the light theme and onboarding background and
 * turns edge-to-edge off.
 */
package ru.lorrevio.client.v3.ui.restore

import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.navigation.navigationHostRouter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.v2.network.api.data.notice.ActionId
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v3.ui.common.compose.theme.MambaThemeType
import ru.lorrevio.client.v3.ui.notice.NoticeContainerActivity
import unnamed.AppTheme
import unnamed.BackStackDestination
import unnamed.BaseNavigationFragment
import unnamed.FragmentComposeView
import unnamed.FragmentResults
import unnamed.FragmentTags
import unnamed.NoticePresenter
import unnamed.ScreenStore
import unnamed.SupportNavigationTarget
import unnamed.logVerbose

/**
 * Экран восстановления пароля по логину
 */
class RestorePasswordFragment : BaseNavigationFragment() {

    /**
     * Lazy, so the view model is first obtained in onCreate by the restoreSavedState call.
     */
    private val viewModel: RestorePasswordViewModel by lazy { extractViewModel(RestorePasswordViewModel::class.java) }
    /**
     * requireArguments throws if the fragment has no arguments; a bundle without the key yields
     * false, the default of Bundle.getBoolean.
     */
    private val isOnboardingDesign by lazy { requireArguments().getBoolean(ARG_ONBOARDING_DESIGN) }

    /**
     * Must be assigned before the first error event, since reading an unassigned lateinit property
     * throws UninitializedPropertyAccessException.
     */
    lateinit var noticeInteractor: NoticePresenter

    private val screenConfig = ScreenStore.create()
    /**
     * Returns the one ScreenStore instance made when the fragment is constructed, not a new one
     * per access.
     */
    override val insetsHandler get() = screenConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.restoreSavedState(this)
        FragmentResults.setActivityResultListener(this) { requestCode, _, data ->
            // Result of the notice screen
            if (requestCode == 10047) {
                val actionResult = NoticeContainerActivity.parseResult(data)
                // Any other notice or action, or a null parse result, is ignored, so only this
                // pair re-runs the request.
                if (actionResult != null && actionResult.noticeId == NoticeId.MAILRU_PASSWORD_RECOVERY && actionResult.actionId == ActionId.REQUEST_MAMBA_PASSWORD) {
                    viewModel.retryRequest()
                }
            }
        }
        // No listener for RequestKeys.restorePasswordResult(): nothing in the tree posts that result,
        // BundleArgs holds no restore result and RestorePasswordViewModel has no handler for one.
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The onboarding design forces the LIGHT theme. Passing null leaves the theme choice to
        // FragmentComposeView.
        return FragmentComposeView.createComposeView(this, if (isOnboardingDesign) MambaThemeType.LIGHT else null) {
            val background = if (isOnboardingDesign) AppTheme.colors.onboarding.background else AppTheme.colors.background.secondary
            Column(
                modifier = Modifier
                    .background(background)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // collectAsState recomposes the screen on each uiState emission; the two callbacks
                // only log and forward to the view model.
                RestorePasswordScreen(
                    uiState = viewModel.uiState.collectAsState(),
                    onLoginInput = ::onLoginInput,
                    onNextClick = ::onNextClick,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, and
        // onViewCreated registers them again for a new view.
        viewModel.codeSentEvents.observe(viewLifecycleOwner) {
            // With a null router the "?." call skips navigation and the event is lost.
            navigationHostRouter?.navigateTo(
                RestorePasswordPhoneCodeFragment.Args(it.codeLength, it.timeout, it.phone, it.login, isOnboardingDesign)
            )
        }
        viewModel.errors.observe(viewLifecycleOwner) {
            noticeInteractor.showErrorNotice(requireActivity(), R.string.network_connection_lost_title, R.string.network_error_text_light)
        }
        viewModel.loginSentEvents.observe(viewLifecycleOwner) {
            // A plain '@' check: "user@host" gives true, "79001234567" gives false; the success
            // screen receives this as its onlyLinkSent flag.
            val isEmail = it.contains("@")
            navigationHostRouter?.navigateAfterPop(
                RestorePasswordFragmentScreen.BACK_STACK_TAG,
                RestorePasswordSuccessFragment.RestorePasswordSuccessScreen(it, isEmail, isOnboardingDesign)
            )
        }
    }

    private fun onLoginInput(value: String) {
        logVerbose("onLoginInput")
        viewModel.updateLoginInput(value)
    }

    private fun onNextClick() {
        logVerbose("onNextClick")
        viewModel.submit()
    }

    /**
     * Edge-to-edge only in the regular design; the onboarding design keeps the system insets.
     */
    override fun isEdgeToEdge(): Boolean = !isOnboardingDesign

    class RestorePasswordFragmentScreen(private val useOnboardingDesign: Boolean) : SupportNavigationTarget() {
        override val tabType = BackStackDestination.NamedBackStackEntry(BACK_STACK_TAG)
        override fun toNavigationUri() = NavigationUri.Restore
        override fun createFragment(): RestorePasswordFragment = RestorePasswordFragment()
        /**
         * The only writer of ARG_ONBOARDING_DESIGN, which isOnboardingDesign reads back.
         */
        override fun createArguments() = Bundle().apply {
            putBoolean(ARG_ONBOARDING_DESIGN, useOnboardingDesign)
        }

        companion object {
            /** One tag for every restore screen: the success screen replaces it by popping to it. */
            val BACK_STACK_TAG: String = FragmentTags.nextFragmentTag()
        }
    }

    companion object {
        private const val ARG_ONBOARDING_DESIGN = "ARG_ONBOARDING_DESIGN"
    }
}
