/*
 * Payments settings view model contract: a subscription list, observable loading state, a writable
 * subscription state, and calls to reload, synchronize or report a failed sync.
 */
package ru.lorrevio.client.v3.mvp.settings.model.payments

import androidx.lifecycle.LiveData
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.v2.network.api.data.ISubscriptionService

interface ISettingsPaymentsViewModel {
    val subscriptionsList: List<ISubscriptionService>
    val loadingState: LiveData<LoadingState>
    var subscriptionState: SubscriptionState
    fun reloadData()
    fun synchronizeSubscriptions()
    fun notifyUnableToSyncSubscription()
}
