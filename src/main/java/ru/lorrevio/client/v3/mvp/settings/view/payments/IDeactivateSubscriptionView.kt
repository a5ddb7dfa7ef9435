/*
 * Declares the view contract for deactivating a subscription: it exposes the deactivation and
 * payment settings view models and can show loading or error states.
 */
package ru.lorrevio.client.v3.mvp.settings.view.payments

import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView
import ru.lorrevio.client.v3.mvp.settings.model.payments.IDeactivateSubscriptionViewModel
import ru.lorrevio.client.v3.mvp.settings.model.payments.ISettingsPaymentsViewModel

interface IDeactivateSubscriptionView : IMvpLifecycleView {
    fun getDeactivateViewModel(): IDeactivateSubscriptionViewModel

    fun getSettingsPaymentsViewModel(): ISettingsPaymentsViewModel

    fun showLoading()

    fun showError()
}
