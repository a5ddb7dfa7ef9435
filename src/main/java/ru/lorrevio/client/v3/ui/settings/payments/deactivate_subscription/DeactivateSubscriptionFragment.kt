/*
 * Shows the subscription-deactivation screen as a Compose view backed by
 * DeactivateSubscriptionViewModel, and packages its arguments for navigation. The nested
 * SubscriptionScreen puts the type, cancelable flag and cancellation instruction into a Bundle,
 * and the fragment reads them back in onCreate and hands them to the view model before any view
 * exists. The screen's clicks go to the view model (deactivate), to the navigator (VIP showcase,
 * external links) or close the screen. A SubscriptionDeactivated effect from the view model
 * becomes a fragment result under RequestKeys.subscriptionDeactivated.
 */
package ru.lorrevio.client.v3.ui.settings.payments.deactivate_subscription

import ru.lorrevio.client.v3.ui.navigation.navigationHostRouter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.compose.ui.platform.ComposeView
import javax.inject.Inject
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.ui.common.compose.utils.CollectEvent
import ru.lorrevio.client.v3.ui.vip.VipOpeningPlace
import unnamed.BaseNavigationFragment
import unnamed.BottomMenuItem
import unnamed.FragmentResults
import unnamed.FragmentTags
import unnamed.InsetsApplier
import unnamed.Scopes
import unnamed.BackStackDestination.NamedBackStackEntry
import unnamed.RequestKeys
import unnamed.createComposeView

class DeactivateSubscriptionFragment : BaseNavigationFragment() {

    /**
     * Created lazily on first access, which is the readArguments call in onCreate, so the
     * arguments reach the view model before onCreateView collects its state.
     */
    private val viewModel by lazy { extractViewModel(DeactivateSubscriptionViewModel::class.java) }

    @Inject
    lateinit var navigator: Navigator

    override val insetsHandler: InsetsApplier = Scopes.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before onCreateView, so the first collected state is already the Deactivate state
        // built from the arguments rather than Loading.
        readArguments()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return createComposeView {
            val screenState by viewModel.uiState.collectAsState()

            DeactivateSubscriptionScreen(
                state = screenState,
                onRateClick = { navigationHostRouter?.backOrFinish() },
                onDeactivateClick = viewModel::deactivateSubscription,
                onRestoreClick = ::openVipShowcase,
                onLinkClick = { link -> navigator.openUrl(this, link) }
            )

            // Placed inside the same composition as the screen, so effects are collected only
            // while this view is composed.
            ObserveEffect()
        }
    }

    @Composable
    private fun ObserveEffect() {
        CollectEvent(viewModel.effectFlow) { effect ->
            when (effect) {
                // The result carries an empty bundle, so the key alone tells the listener that
                // deactivation succeeded.
                DeactivateSubscriptionViewModel.Effect.SubscriptionDeactivated -> FragmentResults.setResult(
                    this@DeactivateSubscriptionFragment,
                    RequestKeys.subscriptionDeactivated,
                    bundleOf()
                )
            }
        }
    }

    private fun openVipShowcase() {
       navigator.openVipShowcase(
            activity = this,
            vipOpeningPlace = VipOpeningPlace.DIRECT,
            coubstatFromEvent = CoubstatFromEvent(CoubstatEventSource.SETTINGS),
            salesCaller = SalesCaller.SETTINGS_BILLING_VIP
        )
        // Closes this screen after the showcase is opened, so going back from the showcase skips
        // the deactivation screen.
        navigationHostRouter?.backOrFinish()
    }

    private fun readArguments() {
        // requireArguments throws if the fragment was created without a Bundle, so it must be
        // opened through SubscriptionScreen.createArguments. A missing string, or a null one such
        // as a null cancellationInstruction, arrives as "" because of the defaults.
        requireArguments().apply {
            viewModel.onArgumentsReceived(
                type = getString(ARG_SUBSCRIPTION_TYPE, ""),
                isCancelable = getBoolean(ARG_IS_CANCELABLE_SUBSCRIPTION, false),
                cancellationInstruction = getString(ARG_CANCELLATION_INSTRUCTION, "")
            )
        }
    }

    companion object {

        private const val ARG_SUBSCRIPTION_TYPE = "arg_subscription_type"
        private const val ARG_IS_CANCELABLE_SUBSCRIPTION = "arg_is_cancelable_subscription"
        private const val ARG_CANCELLATION_INSTRUCTION = "arg_cancellation_instruction"
    }

    /**
     * Navigation entry for this screen: it creates the fragment and its argument Bundle, using the
     * same private keys that readArguments uses.
     */
    class SubscriptionScreen(
        private val type: String,
        private val isCancelable: Boolean,
        private val cancellationInstruction: String?
    ) : BottomMenuItem() {

        override val tabType: NamedBackStackEntry get() {
            return config
        }

        /**
         * Built once per SubscriptionScreen instance with a freshly generated tag, so every access
         * to tabType returns the same entry.
         */
        private val config = NamedBackStackEntry(FragmentTags.nextFragmentTag())

        override fun instantiateFragment(): DeactivateSubscriptionFragment {
            return DeactivateSubscriptionFragment()
        }

        override fun createArguments(): Bundle {
            return bundleOf(
                ARG_SUBSCRIPTION_TYPE to type,
                ARG_IS_CANCELABLE_SUBSCRIPTION to isCancelable,
                ARG_CANCELLATION_INSTRUCTION to cancellationInstruction
            )
        }
    }
}
