/*
 * Shows a Compose change-email screen driven by a view model's state and one-off events. Screen
 * builds the fragment and stores the current email in its arguments under "ARG_EMAIL".
 * onViewCreated passes that email to the view model, while onCreateView renders the state and
 * routes user input to view-model methods. Error events become notices, and forgot-password events
 * open the next screen. The check-email action pops the back stack to just before the shared tag.
 */
package ru.lorrevio.client.v3.ui.settings.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import javax.inject.Inject
import ru.lorrevio.client.R
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.v3.ui.common.compose.utils.CollectEvent
import ru.lorrevio.client.v3.ui.settings.forgot_password.ForgotPasswordFragment
import unnamed.BackStackDestination
import unnamed.BaseNavigationFragment
import unnamed.FragmentTags
import unnamed.InsetsApplier
import unnamed.NoticePresenter
import unnamed.Scopes
import unnamed.SupportNavigationTarget
import unnamed.createComposeView

class ChangeEmailFragment : BaseNavigationFragment() {

    /**
     * Both createArguments and toNavigationUri carry the same email, so either route opens the
     * screen with that address.
     */
    class Screen(private val email: String) : SupportNavigationTarget() {
        /**
         * A named entry under the shared tag is what lets goBackToBefore in onCreateView find and
         * pop this screen.
         */
        override val tabType = BackStackDestination.NamedBackStackEntry(BACK_STACK_TAG)

        override fun createFragment(): ChangeEmailFragment = ChangeEmailFragment()

        override fun createArguments() = bundleOf(
            "ARG_EMAIL" to email
        )

        override fun toNavigationUri(): NavigationUri = NavigationUri.ChangeEmail(email)

        companion object {
            /** One tag for every change-email screen, so the check-email action can pop it. */
            val BACK_STACK_TAG: String = FragmentTags.nextFragmentTag()

            // The request code of a support navigation target; the back stack carries no flag bits.
            val FLAGS = SupportNavigationTarget.requestCode
        }
    }

    @Inject
    lateinit var noticeInteractor: NoticePresenter

    val viewModel: ChangeEmailViewModel by lazy { extractViewModel(ChangeEmailViewModel::class.java) }

    private val scope: InsetsApplier = Scopes.create()

    /**
     * Falls back to an empty string when there are no arguments or the key is absent. The key must
     * match the one in createArguments.
     */
    fun getEmailArgument(): String = arguments?.getString("ARG_EMAIL") ?: ""

    private fun loadEmail() {
        viewModel.updateEmail(getEmailArgument())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        return createComposeView {
            // Collection pauses while the lifecycle is below STARTED.
            val state by viewModel.state.collectAsStateWithLifecycle()
            ChangeEmailScreen(
                state = state,
                onEmailChanged = viewModel::onEmailChanged,
                onPasswordChanged = viewModel::onPasswordChanged,
                onPrimaryClick = viewModel::changeEmail,
                onSecondaryClick = viewModel::onForgotPasswordClick,
                onCheckEmailClick = { getNavigationHostRouter()?.goBackToBefore(Screen.BACK_STACK_TAG) }
            )
            // Called inside the composition, so events are collected only while this view's
            // composition exists.
            ObserveEffect()
        }
    }

    @Composable
    private fun ObserveEffect() {
        CollectEvent(viewModel.events) {
            when (it) {
                is ChangeEmailViewModel.UiEvent.Error -> {
                    // A null or empty message falls back to the generic network-lost notice.
                    if (it.message.isNullOrEmpty()) {
                        noticeInteractor.showNetworkLostNotice(requireActivity())
                    } else {
                        noticeInteractor.showNoticeWithMessage(
                            activity = requireActivity(),
                            title = R.string.error_title,
                            message = it.message
                        )
                    }
                }
                is ChangeEmailViewModel.UiEvent.GoToForgotPassword -> {
                    // Uses the email carried by the event, not the fragment argument.
                    getNavigationHostRouter()?.navigateTo(ForgotPasswordFragment.EmailScreen(it.email))
                }
            }
        }
    }

    /**
     * Returns the single scope created with the fragment.
     */
    override val insetsHandler: InsetsApplier get() = scope

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super, and again whenever the view is recreated.
        loadEmail()
    }

    companion object
}
