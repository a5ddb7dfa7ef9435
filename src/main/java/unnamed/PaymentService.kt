/*
 * Suspending payment operations; Result here is the imported alias of Result2, not kotlin.Result,
 * and deletion reports a LoadingState instead.
 */
package unnamed

import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.v2.network.api.data.IPaymentDetails
import ru.lorrevio.client.v2.network.api.data.ISubscriptionService
import unnamed.Result2 as Result

interface PaymentService {

    suspend fun getPaymentDetailsList(): Result<List<IPaymentDetails>>

    suspend fun getSubscriptions(): Result<List<ISubscriptionService>>

    suspend fun deletePaymentDetail(details: IPaymentDetails): LoadingState
}
