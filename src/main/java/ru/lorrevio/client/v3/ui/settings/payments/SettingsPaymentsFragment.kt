/*
 * Shows a Compose screen of payment and subscription settings, driven by a view model. The
 * fragment renders the view model's state and routes the screen's callbacks back into the view
 * model. It turns the view model's one-off effects into navigation: the deactivate effect pushes a
 * subscription screen through the host router. A fragment result under the reload key makes the
 * view model reload its data.
 */
package ru.lorrevio.client.v3.ui.settings.payments

import ru.lorrevio.client.v3.ui.navigation.navigationHostRouter
import unnamed.BackStackDestination
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.v2.network.api.data.ISubscriptionService
import ru.lorrevio.client.v3.ui.common.compose.utils.CollectEvent
import ru.lorrevio.client.v3.ui.settings.payments.deactivate_subscription.DeactivateSubscriptionFragment
import unnamed.BackStackDestination as BackStackEntry
import unnamed.BaseNavScreen
import unnamed.BaseNavigationFragment
import unnamed.FragmentResults
import unnamed.FragmentTags
import unnamed.InsetsApplier
import unnamed.RequestKeys
import unnamed.Scopes
import unnamed.createComposeView
import kotlin.lazy

/**
 * Экран настроек платежей и подписок пользователя
 *
 * см. [SettingsPaymentsViewModel], [SettingsPaymentsScreen]
 */
class SettingsPaymentsFragment : BaseNavigationFragment() {

    class Factory : BaseNavScreen() {

        /**
         * The tag is taken once, when the factory is constructed, so it stays the same for the
         * whole life of this factory instance.
         */
        override val tabType: BackStackDestination.NamedBackStackEntry = BackStackDestination.NamedBackStackEntry(FragmentTags.nextFragmentTag())
        override fun toNavigationUri(): NavigationUri.SettingsPayments = NavigationUri.SettingsPayments
        /**
         * The screen needs no arguments, so the created fragment starts with none.
         */
        override fun createArguments(): Nothing? = null

        override fun createFragment(): SettingsPaymentsFragment {
            return SettingsPaymentsFragment()
        }
    }

    override val insetsHandler: InsetsApplier = Scopes.create()

    /**
     * Resolved on first access rather than at construction, so the first use must come after the
     * fragment can supply view models.
     */
    val viewModel: SettingsPaymentsViewModel by lazy { extractViewModel(SettingsPaymentsViewModel::class.java) }

    @Composable
    private fun ObserveEffect() {
        // The when has a single branch, so any effect type added to the view model needs its own
        // handler here.
        CollectEvent(
            eventFlow = viewModel.effects,
            handle = { effect ->
                when (effect) {
                    is SettingsPaymentsViewModel.Effect.DeactivateSubscription -> {
                        showDeactivateSubscription(effect.service)
                    }
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return createComposeView {
            val state by viewModel.state.collectAsState()
            SettingsPaymentsScreen(
                state = state,
                onDetailsClick = viewModel::onPaymentDetailsDelete,
                onServiceClick = viewModel::onSubscriptionClicked,
                onRetry = viewModel::reloadData
            )
            // Called inside the same composition as the screen, so effects are collected only
            // while this view's content is composed.
            ObserveEffect()
        }
    }

    fun showDeactivateSubscription(subscription: ISubscriptionService): Unit? {
        // The double-bang on subscriptionType throws a NullPointerException when the service has
        // no type.
        val screen = DeactivateSubscriptionFragment.SubscriptionScreen(
            subscription.subscriptionType!!,
            subscription.isCancelable,
            subscription.cancellationInstruction
        )
        // Returns null, and nothing is navigated, when no host router is reachable.
        return navigationHostRouter?.navigateTo(screen)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reload the data when the result for this key arrives
        FragmentResults.listen(this, RequestKeys.reloadPaymentsKey(), this) { _, _ ->
            viewModel.reloadData()
        }
    }
}
