/*
 * Presenter for the payments settings, which reacts to a click on one of the listed subscriptions.
 */
package ru.lorrevio.client.v3.mvp.settings.presenter.payments

import ru.lorrevio.client.v2.network.api.data.ISubscriptionService
import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

interface ISettingsPaymentsPresenter : ILifecyclePresenter {
    fun onSubscriptionClicked(subscriptionService: ISubscriptionService)
}
