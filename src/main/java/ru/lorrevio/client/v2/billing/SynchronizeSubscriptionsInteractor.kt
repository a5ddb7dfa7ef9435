/*
 * Declares an operation that synchronizes subscriptions and reports its progress as a LiveData
 * loading state.
 */
package ru.lorrevio.client.v2.billing

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

import ru.lorrevio.client.core_module.LoadingState

interface SynchronizeSubscriptionsInteractor {
    val syncSubscriptionsState: LiveData<LoadingState>
    fun bindWithLifecycle(lifecycleOwner: LifecycleOwner)
    fun synchronizeSubscriptions()
}
