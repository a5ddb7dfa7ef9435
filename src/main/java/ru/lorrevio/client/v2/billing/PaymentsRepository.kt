/*
 * Declares a source for VIP status and for the set of subscriptions. Each is exposed as LiveData
 * wrapped in Status, with load calls and lifecycle binding.
 */
package ru.lorrevio.client.v2.billing

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

import ru.lorrevio.client.core_module.Status
import ru.lorrevio.client.v2.network.api.data.ISubscriptionService

interface PaymentsRepository {
    val hasVip: LiveData<Status<Boolean>>
    val subscriptions: LiveData<Status<Set<ISubscriptionService>>>
    fun reinitLiveData()
    fun bindWithLifecycle(lifecycleOwner: LifecycleOwner)
    fun loadHasVip()
    fun loadSubscriptions()
}
