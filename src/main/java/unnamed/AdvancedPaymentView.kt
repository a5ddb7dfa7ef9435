/*
 * Declares the contract for an advanced payment screen that also handles navigation. The caller
 * sets it up through initWithArguments, passing the Bundle that saveInstanceState last filled so
 * state can be restored. After that, payment requests and purchase outcomes arrive, and then
 * reopen, back or close requests.
 */
package unnamed

import android.os.Bundle
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.v3.mvp.sales.model.IAdvancedPaymentResultViewModel
import ru.lorrevio.client.v3.mvp.sales.view.IServiceSalesScreen
import ru.lorrevio.client.v3.mvp.sales.view.ResultNotices

interface AdvancedPaymentView : BaseNavigation {

    fun initWithArguments(
        eventSource: CoubstatFromEvent?,
        serviceType: IServiceSalesScreen.Service,
        savedInstanceState: Bundle?,
        resultNotices: ResultNotices?
    )

    fun saveInstanceState(outState: Bundle)

    /**
     * renewable defaults to false, so callers can omit it for a one-time payment.
     */
    fun onAdvancedPaymentRequest(orderId: String, serviceId: String, amount: Long, renewable: Boolean = false)

    fun onPurchaseMade(amount: Long)

    fun onPurchaseCompensated(paymentCancelled: Boolean)

    fun processAdvancedPaymentResult(result: IAdvancedPaymentResultViewModel.PaymentResult2)

    fun onReopenRequest()

    fun onBackFromAdvancedRequest()

    fun onCloseRequest()
}
