/*
 * Hosts the email-confirmation screen as a Compose view. A navigation target packs the email and
 * an editable flag into fragment arguments, and the fragment hands them to the view model once its
 * view exists. It renders the view model's state, forwards edits and the confirm action to it, and
 * turns its error events into notices.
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
import unnamed.BackStackDestination
import unnamed.BaseNavigationFragment
import unnamed.FragmentTags
import unnamed.InsetsApplier
import unnamed.Scopes
import unnamed.NoticePresenter
import unnamed.SupportNavigationTarget
import unnamed.composeView

class ConfirmEmailFragment : BaseNavigationFragment() {

    @Inject
    lateinit var noticeInteractor: NoticePresenter

    /**
     * Lazy, so the view model is first fetched when composition or onViewCreated reads it.
     */
    private val viewModel by lazy {
        extractViewModel(ConfirmEmailViewModel::class.java)
    }

    class ConfirmEmailScreen(
        val email: String,
        val emailEditable: Boolean
    ) : SupportNavigationTarget() {
        /**
         * Each constructed screen takes a new tag from FragmentTags, giving it its own named
         * back-stack entry.
         */
        override val tabType = BackStackDestination.NamedBackStackEntry(FragmentTags.nextFragmentTag())

        override fun createFragment() = ConfirmEmailFragment()

        /**
         * These keys must match the ones read back in onViewCreated.
         */
        override fun createArguments(): Bundle? = bundleOf(
            ARG_EMAIL to email,
            ARG_EMAIL_EDITABLE to emailEditable
        )

        override fun toNavigationUri(): NavigationUri {
            return NavigationUri.ConfirmEmail(email, emailEditable)
        }
    }

    override val insetsHandler: InsetsApplier = Scopes.create()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return composeView {
            val state by viewModel.state.collectAsStateWithLifecycle()
            // The fully qualified name is needed because, inside this class, the bare name
            // resolves to the nested ConfirmEmailScreen class rather than the composable.
            ru.lorrevio.client.v3.ui.settings.email.ConfirmEmailScreen(
                state,
                viewModel::onEmailChanged,
                viewModel::confirmEmail,
                { navigateBack() }
            )
            // Placed in the same composition so events are collected only while this UI is
            // composed.
            ObserveEffect()
        }
    }

    /** Shows a notice for every error effect emitted by the view model. */
    @Composable
    private fun ObserveEffect() {
        CollectEvent(viewModel.events) { event ->
            when (event) {
                is ConfirmEmailViewModel.Event.Error -> {
                    // A null or empty message, for example "", falls through to the generic
                    // network-error notice.
                    if (!event.message.isNullOrEmpty()) {
                        noticeInteractor.showNoticeWithMessage(requireActivity(), R.string.error_title, event.message)
                    } else {
                        noticeInteractor.showErrorNotice(requireActivity(), R.string.network_connection_lost_title, R.string.network_error_text_light)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation. Missing arguments fall back to an empty email and a
        // non-editable field.
        viewModel.bind(
            arguments?.getString(ARG_EMAIL) ?: "",
            arguments?.getBoolean(ARG_EMAIL_EDITABLE) ?: false
        )
    }

    companion object {

        private const val ARG_EMAIL = "ARG_EMAIL"
        private const val ARG_EMAIL_EDITABLE = "ARG_EMAIL_EDITABLE"

    }

}
