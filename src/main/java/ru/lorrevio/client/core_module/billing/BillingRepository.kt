/*
 * Exposes the payment types for a service as LiveData wrapped in Status, instead of through
 * callbacks.
 */
package ru.lorrevio.client.core_module.billing

import androidx.lifecycle.LiveData
import ru.lorrevio.client.core_module.Status
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.PaymentType

interface BillingRepository {
    fun getPaymentTypes(service: String) : LiveData<Status<List<PaymentType>>>
}
