package ru.lorrevio.client.v2.view.settings

import ru.lorrevio.client.v2.network.api.data.ISubscriptionService

/**
 * Callback for payment method screen
 */
interface PaymentMethodsFragmentsCallback {

    /**
     * Action for navigation to the deactivate subscription screen
     * @param subscription contain information about chosen subscription
     */
    fun showDeactivateSubscriptionsFragment(subscription: ISubscriptionService)
}
