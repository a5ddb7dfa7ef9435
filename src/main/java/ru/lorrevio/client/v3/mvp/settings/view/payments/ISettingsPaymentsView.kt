/*
 * Declares the payment settings view contract, which exposes its view model and opens the
 * deactivation screen for a chosen subscription.
 */
package ru.lorrevio.client.v3.mvp.settings.view.payments

import ru.lorrevio.client.v2.network.api.data.ISubscriptionService
import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView
import ru.lorrevio.client.v3.mvp.settings.model.payments.ISettingsPaymentsViewModel

interface ISettingsPaymentsView : IMvpLifecycleView {
    fun getSettingsPaymentsViewModel(): ISettingsPaymentsViewModel

    fun openDeactivateSubscriptionFragment(subscription: ISubscriptionService)
}
