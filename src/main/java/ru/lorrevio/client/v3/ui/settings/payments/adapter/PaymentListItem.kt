package ru.lorrevio.client.v3.ui.settings.payments.adapter

import ru.lorrevio.client.v2.network.api.data.IPaymentDetails
import ru.lorrevio.client.v2.network.api.data.ISubscriptionService

/** A row of [PaymentMethodsAdapter]: a subscription's payment method, or a saved card's details. */
sealed class PaymentListItem {
    class PaymentMethodItem(val subscription: ISubscriptionService) : PaymentListItem()
    class PaymentDetailsItem(val details: IPaymentDetails) : PaymentListItem()
}
