/*
 * Chooses a purchase flow by payment type. Only a payment whose type is "GooglePlay" gets a
 * GooglePlayFlow, built fresh on each call from the product service and the injected billing,
 * account, analytics and tracing dependencies. Any other type, or a null payment, yields null.
 */
package ru.lorrevio.client.billing

import javax.inject.Inject

import ru.lorrevio.client.v2.analytics.AnalyticsManager
import ru.lorrevio.client.v2.analytics.IPerformanceTracer
import ru.lorrevio.client.v2.billing.flow.ProprietaryPurchaseFlowFactory
import ru.lorrevio.client.v2.billing.flow.base.IPurchaseFlow
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.PaymentType

class ProprietaryPurchaseFlowFactoryImpl @Inject constructor(
    private val googlePlayBillingRepository: GooglePlayBillingRepository,
    private val googlePlayBillingController: GooglePlayBillingController,
    private val consumeManager: ConsumeManager,
    private val accountGateway: IAccountGateway,
    private val analyticsManager: AnalyticsManager,
    private val performanceTracer: IPerformanceTracer
) : ProprietaryPurchaseFlowFactory {

    /**
     * A null payment makes payment?.type null, which fails the comparison, so the result is null
     * rather than an exception.
     */
    override fun getByPaymentType(productService: String, payment: PaymentType?): IPurchaseFlow? {
        return if (payment?.type == "GooglePlay") getGooglePlay(productService)
        else null
    }

    private fun getGooglePlay(productService: String): IPurchaseFlow = GooglePlayFlow(
        productService,
        googlePlayBillingRepository,
        googlePlayBillingController,
        consumeManager,
        accountGateway,
        analyticsManager,
        performanceTracer
    )
}
