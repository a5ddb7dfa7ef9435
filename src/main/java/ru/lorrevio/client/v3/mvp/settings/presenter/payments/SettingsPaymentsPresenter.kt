/*
 * Reloads the payments data when the lifecycle owner is created and decides what a tap on a
 * subscription does. A subscription that needs syncing is synced if a native purchase exists;
 * otherwise the user is told it cannot be synced. Every other tap, including one on a subscription
 * that needs no sync, opens the deactivation screen. The view model is not stored here: each
 * access asks the view for it.
 */
package ru.lorrevio.client.v3.mvp.settings.presenter.payments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import ru.lorrevio.client.v2.network.api.data.ISubscriptionService
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v3.mvp.settings.model.payments.ISettingsPaymentsViewModel

import unnamed.Logger
import ru.lorrevio.client.v3.mvp.settings.model.payments.SynchronizableSubscription
import ru.lorrevio.client.v2.billing.PaymentsRepository
import ru.lorrevio.client.v3.mvp.settings.view.payments.ISettingsPaymentsView
import unnamed.SubscriptionsInteractor

public class SettingsPaymentsPresenter(
        view: ISettingsPaymentsView,
        private val paymentsRepository: PaymentsRepository,
        private val subscriptionsInteractor: SubscriptionsInteractor
) : BaseLifecyclePresenter<ISettingsPaymentsView>(view), ISettingsPaymentsPresenter {

    /**
     * Re-read from the view on every access rather than cached, so it always reflects the view's
     * current model.
     */
    private val viewModel: ISettingsPaymentsViewModel
        get() = view.getSettingsPaymentsViewModel()


    /**
     * Runs on the ON_CREATE lifecycle event, so data loads once per creation of the observed owner
     * and not on every resume.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public fun onCreate() {
        viewModel.reloadData()
    }

    public override fun onSubscriptionClicked(subscriptionService: ISubscriptionService) {
        Logger.debug(this, "Subscription action requested: $subscriptionService")
        // Only a SynchronizableSubscription with needSynchronize set is diverted; any other
        // service type, or one not needing sync, falls through to deactivation below.
        if (subscriptionService is SynchronizableSubscription) {
            Logger.debug(this, "It's native subscription. HavePurchase: ${subscriptionService.haveNativePurchase}, Need to sync: ${subscriptionService.needSynchronize}")

            if (subscriptionService.needSynchronize) {
                if (subscriptionService.haveNativePurchase) {
                    viewModel.synchronizeSubscriptions()
                    return
                } else {
                    viewModel.notifyUnableToSyncSubscription()
                    return
                }
            }
        }

        view.openDeactivateSubscriptionFragment(subscriptionService)
    }
}
