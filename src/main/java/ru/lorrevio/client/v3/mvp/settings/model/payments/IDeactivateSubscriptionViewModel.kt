/*
 * View model contract that triggers subscription deactivation and publishes its loading state.
 */
package ru.lorrevio.client.v3.mvp.settings.model.payments

import androidx.lifecycle.LiveData
import ru.lorrevio.client.core_module.LoadingState

interface IDeactivateSubscriptionViewModel {
    fun deactivateSubscription()
    val loadingState: LiveData<LoadingState>
}
