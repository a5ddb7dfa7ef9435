/*
 * Loads the payment methods for a service and reports progress through a LiveData of Status. Each
 * call creates a fresh MutableLiveData set to LOADING, passes an anonymous callback to
 * BillingNetworkSource and returns at once. The callback later replaces the value with SUCCESS and
 * the list, or with ERROR; nothing is kept between calls.
 */
package ru.lorrevio.client.repository_module.billing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject
import javax.inject.Singleton

import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.Status
import ru.lorrevio.client.core_module.billing.BillingNetworkSource
import ru.lorrevio.client.core_module.billing.BillingRepository
import ru.lorrevio.client.util.LogHelper
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.PaymentType

@Singleton
class BillingRepositoryImpl @Inject constructor(
    private val billingNetworkSource: BillingNetworkSource
) : BillingRepository {

    private val logTag: String get() = "[ Billing ] ${BillingRepositoryImpl::class.java.simpleName}"

    override fun getPaymentTypes(service: String): LiveData<Status<List<PaymentType>>> {
        LogHelper.d(logTag, "Load payment types for $service")
        val liveData = MutableLiveData<Status<List<PaymentType>>>()
        // Set before the request starts, so an observer of the returned LiveData sees LOADING
        // first; every branch assigns value, which LiveData accepts only on the main thread.
        liveData.value = Status(LoadingState.LOADING)
        billingNetworkSource.getPaymentTypes(service, object : Callbacks.PaymentTypeCallback {
            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                LogHelper.e(logTag, "Failed to get payment types")
                liveData.value = Status(LoadingState.ERROR)
            }

            override fun onGetPaymentTypesSuccess(paymentTypes: List<PaymentType>) {
                LogHelper.d(logTag, "Payment types received: ${paymentTypes.size}")
                liveData.value = Status(LoadingState.SUCCESS, paymentTypes)
            }

            // An empty result is reported like a failure, so observers get ERROR without a list in
            // both cases.
            override fun onNoPaymentTypes() {
                LogHelper.e(logTag, "No payment types received")
                liveData.value = Status(LoadingState.ERROR)
            }
        })
        return liveData
    }
}
