/*
 * Hosts the reject screen as a navigation fragment. Screen carries the alreadyAgreed flag through
 * a bundle, and onCreate passes it to the view model and listens for the password verification
 * result. The Compose content renders view model state and forwards delete and cancel. Effects
 * from the view model lead to password verification, logout or a notice.
 */
package ru.lorrevio.client.feature.gdpr.presentation.reject

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import javax.inject.Inject
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.v3.ui.common.compose.utils.CollectEvent
import ru.lorrevio.client.v3.ui.password.PasswordVerificationFragment
import unnamed.BackStackDestination
import unnamed.BaseNavScreen
import unnamed.BaseNavigationFragment
import unnamed.BundleArgs
import unnamed.FragmentResults
import unnamed.FragmentTags
import unnamed.NoticePresenter
import unnamed.RequestKeys
import unnamed.SupportNavigationTarget
import unnamed.composeView

class GdprRejectFragment : BaseNavigationFragment() {

    @Inject
    lateinit var noticeInteractor: NoticePresenter
    /**
     * Lazy, so the view model is first fetched in onCreate rather than when the fragment is
     * constructed.
     */
    private val viewModel: GdprRejectViewModel by lazy { extractViewModel(GdprRejectViewModel::class.java) }

    /**
     * The flag goes into both the navigation URI and the bundle; the fragment reads it back from
     * the bundle in onCreate.
     */
    class Screen(private val alreadyAgreed: Boolean) : SupportNavigationTarget() {
        override val tabType get() = analyticsParams
        /**
         * The tag is taken once, when the Screen is constructed, and returned through tabType.
         */
        private val analyticsParams = BackStackDestination.NamedBackStackEntry(FragmentTags.nextFragmentTag())

        override fun toNavigationUri() = NavigationUri.GdprReject(alreadyAgreed)

        override fun toBundle(): Bundle = Bundle().apply {
            with(BundleArgs) { bndlAlreadyAgreed = alreadyAgreed }
        }

        override fun createFragment(): GdprRejectFragment = GdprRejectFragment()

        companion object {
            val flags = BaseNavScreen.DEFAULT_FLAGS or BackStackDestination.NamedBackStackEntry.FLAG
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initialize ignores every call after the first, so a later onCreate against the same view
        // model keeps the first flag.
        viewModel.initialize(alreadyAgreed = with(BundleArgs) { requireArguments().bndlAlreadyAgreed })
        FragmentResults.listen(
            host = this,
            requestKey = RequestKeys.passwordVerificationRequestKey(),
            lifecycleOwner = this,
        ) { _, result ->
            viewModel.onPasswordEntered(result.getString("password_result_key"))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        composeView {
            val state by viewModel.state.collectAsStateWithLifecycle()

            GdprRejectScreen(
                state = state,
                onDelete = viewModel::startRejectGdprFlow,
                onCancel = ::closeScreen,
            )

            ObserveEffect()
        }

    @Composable
    private fun ObserveEffect() {
        CollectEvent(viewModel.effects) {
            when (it) {
                // If there is no router, the ?. call skips navigation and nothing happens.
                GdprRejectViewModel.Effect.PasswordRequired -> getNavigationHostRouter()?.navigateTo(PasswordVerificationFragment.FragmentDescriptor())
                // The fragment itself is passed as the start point of the logout.
                GdprRejectViewModel.Effect.Rejected -> viewModel.logout(this)
                // The same notice appears when rejection fails and when logout fails.
                GdprRejectViewModel.Effect.LogoutNotice -> noticeInteractor.showNetworkLostNotice(requireActivity())
            }
        }
    }

    private fun closeScreen() {
        getNavigationHostRouter()?.backOrFinish()
    }
}
