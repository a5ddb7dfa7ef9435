/*
 * Runs the outgoing-call phone verification step as a Compose screen driven by
 * VerificationOutgoingCallViewModel. The view model is started in onCreate with the actions,
 * timer, source and reconfirmation flag that OutgoingCallScreen packs into the arguments, plus any
 * saved state. User input goes to the view model. Its one-shot events come back as a result
 * bundle, posted under RequestKeys.verificationOutgoingCall after navigating back, or as an error
 * notice. View-model state is written in onSaveInstanceState and handed back to start when the
 * fragment is recreated.
 */
package ru.lorrevio.client.v3.ui.verification

import ru.lorrevio.client.v3.ui.navigation.navigationHostRouter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.setFragmentResult

import javax.inject.Inject

import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.network.api.data.IPhoneVerification
import ru.lorrevio.client.v3.ui.common.compose.theme.MambaThemeType
import ru.lorrevio.client.v3.ui.common.compose.utils.CollectEvent

import unnamed.BaseNavigationFragment
import unnamed.BundleArgs
import unnamed.FragmentTags
import unnamed.MambaTheme
import unnamed.BackStackDestination
import unnamed.NavigationRoute
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor
import unnamed.RequestKeys
import unnamed.Scopes
import unnamed.composeView

internal class VerificationOutgoingCallFragment : BaseNavigationFragment() {

    /**
     * Resolved on first access; onCreate reaches it first through start, before any view exists.
     */
    val viewModel: VerificationOutgoingCallViewModel by lazy {
        extractViewModel(VerificationOutgoingCallViewModel::class.java)
    }

    override val insetsHandler = Scopes.create()

    /**
     * Read once from the arguments; requireArguments throws if the fragment has none, so it relies
     * on OutgoingCallScreen.createArguments, which always sets the source.
     */
    val source: VerificationSource by lazy {
        with(BundleArgs) { requireArguments().bndlSource }
    }

    /**
     * Only the SETTINGS source draws edge-to-edge; REGISTRATION returns false.
     */
    override fun isEdgeToEdge(): Boolean {
        return source == VerificationSource.SETTINGS
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = requireArguments()
        with(BundleArgs) {
            val actions = bundle.bndlActions
            val timer = bundle.bndlTimer
            val reconfirmation = bundle.bndlReconfirmation
            // savedInstanceState is null on first creation and otherwise holds what saveState
            // wrote, so the view model can tell a fresh start from a restore.
            viewModel.start(savedInstanceState, actions, timer, source, reconfirmation)
        }
    }

    /**
     * REGISTRATION forces the LIGHT theme type, while SETTINGS passes null to composeView.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView(
        if (source == VerificationSource.REGISTRATION) MambaThemeType.LIGHT else null
    ) {
        val state by viewModel.state.collectAsState()
        // System back is routed to the view model's cancel handling instead of popping the
        // fragment directly, so leaving the screen goes through the same events as the buttons.
        BackHandler {
            viewModel.onCancelClicked()
        }
        // This when is an expression with no else branch, so it must cover every
        // VerificationSource; adding a source means adding a colour here.
        val color = when (source) {
            VerificationSource.REGISTRATION -> MambaTheme.colors.primary.focus
            VerificationSource.SETTINGS -> MambaTheme.colors.background.focus
        }
        VerificationOutgoingCallScreen(
            state = state,
            color = color,
            onCancelClicked = {
                val phone = state.phone
                if (phone != null) {
                    // Uses the phone from the current state; when it is null the click does
                    // nothing. If openDialer reports success the view model records a
                    // method-change request; otherwise an error notice is shown.
                    if (navigator.openDialer(
                            this@VerificationOutgoingCallFragment,
                            phone,
                            false
                        )
                    ) {
                        viewModel.markMethodChangeRequested()
                    } else {
                        noticeInteractor.showErrorNotice(requireActivity())
                    }
                }
            },
            onRetryClicked = viewModel::onRetryClicked,
            onAlternateMethodClicked = viewModel::onAlternateMethodClicked
        )
        // Each event is handled once. Finish and MethodSwitched leave the screen, while Restart
        // keeps it open.
        CollectEvent(viewModel.events) {
            when (it) {
                is VerificationOutgoingCallViewModel.ScreenEvent.Finish -> {
                    finishWithResult(Bundle().apply {
                        with(BundleArgs) {
                            bndlVerificationPhoneCodeResult = it.result
                        }
                    })
                }

                // Restart only shows an error notice; navigation and state are left to the view
                // model.
                VerificationOutgoingCallViewModel.ScreenEvent.Restart -> {
                    noticeInteractor.showErrorNotice(requireActivity())
                }

                is VerificationOutgoingCallViewModel.ScreenEvent.MethodSwitched -> {
                    // Returns RETRY_METHOD together with the new session's method, timer and
                    // actions, copied into a fresh ArrayList, so the caller can open the next
                    // verification step.
                    finishWithResult(Bundle().apply {
                        with(BundleArgs) {
                            bndlVerificationPhoneCodeResult = VerificationResult.RETRY_METHOD
                            bndlMethod = it.session.method
                            bndlTimer = it.session.timer
                            bndlActions = ArrayList(it.session.actions)
                        }
                    })
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Forwarded after super on every resume, not only the first.
        viewModel.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with the savedInstanceState handed to viewModel.start in onCreate.
        viewModel.saveState(outState)
    }

    /**
     * Navigates back first and then posts the result. If navigationHostRouter is null, the result
     * is still set but no navigation happens.
     */
    fun finishWithResult(result: Bundle) {
        navigationHostRouter?.backOrFinish()
        setFragmentResult(RequestKeys.verificationOutgoingCall, result)
    }

    @Inject
    lateinit var noticeInteractor: NoticeInteractor

    @Inject
    lateinit var navigator: Navigator

    /**
     * Route whose four values are written by createArguments and read back by the source property
     * and onCreate.
     */
    class OutgoingCallScreen(
        val actions: List<IPhoneVerification.Action>,
        val timer: Int,
        val source: VerificationSource,
        val reconfirmation: Boolean
    ) : NavigationRoute() {
        override fun instantiateFragment() = VerificationOutgoingCallFragment()

        override fun createArguments(): Bundle {
            return Bundle().apply {
                with(BundleArgs) {
                    bndlActions = ArrayList(actions)
                    bndlTimer = timer
                    bndlSource = source
                    bndlReconfirmation = reconfirmation
                }
            }
        }

        /**
         * The tag is taken when the route object is constructed, so each route instance gets its
         * own named back-stack entry.
         */
        override val tabType = BackStackDestination.NamedBackStackEntry(FragmentTags.nextFragmentTag())

    }
}
