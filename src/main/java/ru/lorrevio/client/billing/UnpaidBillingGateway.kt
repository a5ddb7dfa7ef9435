package ru.lorrevio.client.billing

import javax.inject.Inject

import ru.lorrevio.client.core_module.products.payment.BaseOrderPaymentProvider
import ru.lorrevio.client.core_module.products.payment.BaseTariffUpdater
import ru.lorrevio.client.core_module.products.payment.CheckMarketAvailableInteractor
import ru.lorrevio.client.core_module.products.payment.CheckMarketAvailableInteractor.MarketCheckResult
import ru.lorrevio.client.core_module.products.showcase.OrderShowcase
import unnamed.BillingGateway
import unnamed.ShowCaseSource
import unnamed.TariffOwner

/**
 * Stand-in for the billing service (the store's billing is not part of this build): it answers
 * unpaid. The market is reported unavailable, no product details load, no payment type is offered
 * and no order payment provider is made, so no purchase succeeds. Showcases keep the server's
 * tariffs as they are. Only a test's own call may set [marketAvailable]; the app never does.
 */
class UnpaidBillingGateway @Inject constructor() : BillingGateway {

    var marketAvailable: Boolean = false

    override val marketAvailableInteractor: CheckMarketAvailableInteractor
        get() = object : CheckMarketAvailableInteractor() {
            override fun checkMarketAvailable(callback: (MarketCheckResult) -> Unit) {
                callback(if (marketAvailable) MarketCheckResult.AVAILABLE else MarketCheckResult.UNAVAILABLE)
            }
        }

    override fun loadProductDetails(
        products: List<String>,
        renewable: Boolean,
        callback: BillingGateway.MarketCallback
    ) {
        callback.onError()
    }

    override fun <Product : TariffOwner, ShowCase : OrderShowcase<Product>> createShowCaseSource(
        showcase: ShowCase
    ): ShowCaseSource<Product, ShowCase> = BaseTariffUpdater(showcase)

    override fun createOrderPaymentProvider(
        orderId: String,
        serviceId: String,
        paymentType: BillingGateway.PaymentType,
        volume: Long,
        productId: String?,
        renewable: Boolean
    ): BaseOrderPaymentProvider? = null

    override fun isPaymentTypeAvailable(type: BillingGateway.PaymentType, isRawProduct: Boolean): Boolean = false
}
