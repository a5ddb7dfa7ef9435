/*
 * Chooses a purchase flow from the product service and payment type; the result may be null.
 */
package ru.lorrevio.client.v2.billing.flow

import ru.lorrevio.client.v2.billing.flow.base.IPurchaseFlow
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.PaymentType

interface ProprietaryPurchaseFlowFactory {

    fun getByPaymentType(productService: String, payment: PaymentType?): IPurchaseFlow?

}
