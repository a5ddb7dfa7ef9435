/*
 * Runs an inline super like purchase on top of BaseInlinePaymentUseCase, with createSaleFlow
 * building the SuperLikeSaleFlow from the injected services, the caller and app settings.
 * tryInlineSuperLike is gated by the session's super-like-available flag, fetches the showcase,
 * and passes its first product with a SuperLikePayload to tryNonAdvancedPayment.
 * onPurchaseSucceeded turns that flag back on.
 */
package ru.lorrevio.client.feature.superlike.domain.interactor

import ru.lorrevio.client.core_module.products.flow.ISaleFlow
import ru.lorrevio.client.core_module.products.usecase.BaseInlinePaymentUseCase
import ru.lorrevio.client.core_module.products.usecase.PaymentResult
import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController

import ru.lorrevio.client.v2.analytics.AnalyticsManager
import unnamed.AppPreferences
import unnamed.ExtendedSource
import unnamed.PaymentFabric
import unnamed.PaymentTracer
import unnamed.SuperLikeSaleFlow as SaleFlow
import unnamed.SalesSource
import unnamed.SessionSettingsGateway
import unnamed.ShowCase
import unnamed.SuperLikePayload

class InlineSuperLikePaymentUsecase(
    private val salesController: ServiceSalesController,
    private val paymentFabricInstance: PaymentFabric,
    private val tracer: PaymentTracer,
    private val analyticsManager: AnalyticsManager,
    private val apiFeatureProvider: ApiFeatureProvider,
    private val sessionSettings: SessionSettingsGateway,
    private val appSettings: AppPreferences
) : BaseInlinePaymentUseCase<ExtendedSource, ShowCase, SalesSource, SaleFlow>() {

    override fun createSaleFlow(caller: SalesCaller): SaleFlow =
        SaleFlow(
            salesController,
            paymentFabricInstance,
            tracer,
            analyticsManager,
            apiFeatureProvider,
            caller,
            appSettings
        )

    override fun onPurchaseSucceeded() {
        sessionSettings.setSuperLikeAvailable(true)
    }

    suspend fun tryInlineSuperLike(
        userId: Long,
        photoId: Long?,
        source: Int
    ): PaymentResult {
        // When the flag is off, the method returns NeedsConfirmation before touching the sale flow
        // or showcase.
        if (!sessionSettings.isSuperLikeAvailable()) {
            return PaymentResult.NeedsConfirmation
        }

        // If no sale flow exists yet, the user id is not set and the attempt still continues.
        saleFlow?.setUserId(userId)

        // A missing showcase and an empty product list both end as an UNKNOWN error.
        val showCase = getShowcase()
        if (showCase == null) {
            return PaymentResult.Error(ISaleFlow.ErrorType.UNKNOWN)
        }

        // Only the first product is used; any others are ignored.
        val product = showCase.products.firstOrNull()
        if (product == null) {
            return PaymentResult.Error(ISaleFlow.ErrorType.UNKNOWN)
        }

        // photoId may be null and is carried in the payload unchanged.
        val payload = SuperLikePayload(userId, photoId, source)

        return tryNonAdvancedPayment(showCase, product, payload)
    }
}
