/*
 * Contract for getting the payment types of a service, tied to a lifecycle owner, with the outcome
 * reported as success, error or cancel through Callback.
 */
package ru.lorrevio.client.v3.domain.interactors

import androidx.lifecycle.LifecycleOwner
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.PaymentType

/** Содержит логику работы с показом. */
interface ShowcaseInteractor {

    fun getPaymentTypes(lifecycleOwner: LifecycleOwner, service: String, callback: Callback)

    interface Callback{
        fun onSuccess(paymentTypes: List<PaymentType>)
        fun onError()
        fun onCancel()
    }
}
