/*
 * Shows the password-restore screen in Compose and turns the view model's error events into
 * on-screen notices. EmailScreen stores the email in the fragment arguments. onCreateView reads it
 * back and renders ForgotPasswordScreen from the view model's uiState, sending the screen's email
 * callback to onRestoreClick and its click callback back to the settings back-stack entry. Once
 * the view exists, observeVm collects one-shot events while the fragment is at least STARTED.
 */
package ru.lorrevio.client.v3.ui.settings.forgot_password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.lorrevio.client.R
import unnamed.BackStackDestination
import unnamed.BaseNavigationFragment
import ru.lorrevio.client.v3.ui.settings.list.SettingsFragment
import unnamed.FragmentTags
import unnamed.NavigationRoute
import unnamed.NoticePresenter
import unnamed.Scopes
import unnamed.ScreenStore
import unnamed.composeView

internal class ForgotPasswordFragment : BaseNavigationFragment() {

    /**
     * Resolved on first access rather than when the fragment is constructed.
     */
    private val viewModel: ForgotPasswordViewModel by lazy { extractViewModel(ForgotPasswordViewModel::class.java) }
    private val screenConfig: ScreenStore = Scopes.create()

    /**
     * Must be assigned before the first Error event is collected, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var noticeInteractor: NoticePresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        return composeView {
            val state = viewModel.uiState.collectAsStateWithLifecycle().value
            ForgotPasswordScreen(
                email = arguments?.getString(ARG_EMAIL).orEmpty(),
                state = state,
                onEmailChange = viewModel::onRestoreClick,
                onClick = {
                    getNavigationHostRouter()?.goBackTo(SettingsFragment.Screen.BACK_STACK_TAG)
                },
            )
        }
    }

    override val insetsHandler: ScreenStore get() = screenConfig

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeVm()
    }

    private fun observeVm() = lifecycleScope.launch {
        // Collection stops below STARTED and restarts on the next start; because eventFlow keeps
        // no replay, errors emitted in between are lost.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch {
                viewModel.eventFlow.collect { event ->
                    when (event) {
                        is ForgotPasswordViewModel.Event.Error -> {
                            // Without a message a generic notice is shown
                            if (!event.message.isNullOrEmpty()) {
                                noticeInteractor.showNoticeWithMessage(requireActivity(), R.string.error_title, event.message)
                            } else {
                                noticeInteractor.showNetworkLostNotice(requireActivity())
                            }
                        }
                    }
                }
            }
        }
    }

    class EmailScreen(private val email: String) : NavigationRoute() {
        /**
         * Each route object takes a new tag from FragmentTags.nextFragmentTag() when it is
         * constructed.
         */
        override val tabType = BackStackDestination.NamedBackStackEntry(FragmentTags.nextFragmentTag())

        override fun createArguments(): Bundle = bundleOf(ARG_EMAIL to email)

        override fun instantiateFragment(): ForgotPasswordFragment = ForgotPasswordFragment()
    }

    companion object {
        private const val ARG_EMAIL = "ARG_EMAIL"
    }
}
