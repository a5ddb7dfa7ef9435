/*
 * Adapts Api6 payment calls into PaymentService results for concrete subclasses. The two list
 * fetches cast a success result's data to the expected response type and return an empty list when
 * that data or its list field is null. An error result becomes a bare failure. Deletion sends the
 * detail's three identifiers and reduces the reply to SUCCESS or ERROR.
 */
package ru.lorrevio.client.v2.billing

import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.v2.network.api.data.IPaymentDetails
import ru.lorrevio.client.v2.network.api.data.ISubscriptionService
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.DeletePaymentDetailsRequest
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.GetPaymentDetailsResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.SubscriptionsResponse

import unnamed.DataResult as ApiResult
import unnamed.PaymentService
import unnamed.Result2
import unnamed.Result4
import unnamed.ResponseUtils

abstract class BasePaymentsRepository(
        protected val api: Api6
) : PaymentService {

    /**
     * Uses the runtime class name, so each concrete subclass logs under its own name.
     */
    val logTag: String
        get() = javaClass.simpleName

    override suspend fun getPaymentDetailsList(): Result2<List<IPaymentDetails>> {
        return when (val w = api.getPaymentDetails()) {
            is ApiResult.SuccessResult -> {
                // A null payload gives an empty list, but a non-null payload of another type
                // throws ClassCastException.
                val response = w.data as GetPaymentDetailsResponse?
                Result2.success(response?.paymentDetails ?: emptyList())
            }
            is ApiResult.ErrorResult -> {
                // The error's details are not passed on.
                Result2.failure()
            }
        }
    }

    override suspend fun deletePaymentDetail(details: IPaymentDetails): LoadingState {
        val request = details.let {
            DeletePaymentDetailsRequest(it.id, it.aggregatorId, it.externalId)
        }
        val result = api.deletePaymentDetails(request)
        // Any Result4 other than Success counts as ERROR.
        return if (ResponseUtils.toResult(result) is Result4.Success) LoadingState.SUCCESS else LoadingState.ERROR
    }

    override suspend fun getSubscriptions(): Result2<List<ISubscriptionService>> {
        return when (val w = api.getSubscriptions()) {
            is ApiResult.SuccessResult -> {
                val response = w.data as SubscriptionsResponse?
                Result2.success(response?.vipSubscriptions ?: emptyList())
            }
            is ApiResult.ErrorResult -> {
                Result2.failure()
            }
        }
    }

}
