/*
 * Runs payments made inline on top of a sale flow that a subclass creates through createSaleFlow,
 * with onPurchaseSucceeded as its success hook. bindToView must be called first, or getShowcase
 * and tryNonAdvancedPayment throw IllegalStateException through error(). getShowcase starts a
 * showcase load and suspends until showcaseData, read as a flow, emits a finished value for
 * another order. tryNonAdvancedPayment starts a purchase and suspends until purchaseStatus leaves
 * PURCHASING, then maps that status to a PaymentResult.
 */
package ru.lorrevio.client.core_module.products.usecase

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.products.flow.ISaleFlow
import ru.lorrevio.client.core_module.products.flow.ShowcaseFlow
import ru.lorrevio.client.core_module.products.showcase.OrderShowcase
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import androidx.savedstate.SavedStateRegistryOwner
import unnamed.DispatcherBase
import unnamed.TariffOwner

/**
 * Use case для инлайновых платежей.
 */
abstract class BaseInlinePaymentUseCase<Product : TariffOwner, ShowCase : OrderShowcase<Product>,
        Payload : DispatcherBase, SaleFlow : ShowcaseFlow<Product, ShowCase, Payload>> {

    /**
     * Абстрактная фабрика для создания фалоу продаж.
     */
    abstract fun createSaleFlow(caller: SalesCaller): SaleFlow

    /**
     * Реакция на успешную покупку.
     */
    abstract fun onPurchaseSucceeded()

    /**
     * Текущий фалоу продаж.
     */
    var saleFlow: SaleFlow? = null
        /**
         * Only bindToView assigns this, and each call replaces the previous flow with a new one.
         */
        private set

    /**
     * Привязать фалоу продаж к вью.
     */
    fun bindToView(
        stateRegistryOwner: SavedStateRegistryOwner,
        caller: SalesCaller
    ) {
        // The flow is bound to the view through also before it is stored, so the field never holds
        // an unbound flow.
        saleFlow = createSaleFlow(caller).also { it.bindWithView(stateRegistryOwner) }
    }

    /**
     * Получить витрину с тарифом.
     */
    suspend fun getShowcase(): ShowCase? {
        val saleFlow = saleFlow ?: error("caller should be set")

        // The order id is read before showcase() is triggered, so the value LiveData replays on
        // collection can be told apart from the new result.
        val orderId = saleFlow.showcaseData.value
            ?.data?.orderId

        // Ждём загруженную витрину с orderId, отличным от текущего
        val showcaseFlow = saleFlow.showcaseData
            .asFlow()
            .filter {
                // Any non-null, non-LOADING emission passes, error states included, so the result
                // can be null. If the current orderId is "A", emissions with orderId "A" are
                // skipped; with no current orderId, the first finished value passes.
                it != null && it.state != LoadingState.LOADING && !(orderId != null && it.data?.orderId == orderId)
            }
        // The flow built above is cold, so collection only starts at first(), after this call.
        saleFlow.showcase()
        return showcaseFlow
            .first()
            ?.data
    }

    suspend fun tryNonAdvancedPayment(
        showcase: ShowCase,
        product: Product,
        payload: Payload,
    ): PaymentResult {
        val saleFlow = saleFlow ?: error("caller should be set")
        saleFlow.purchase(
            product = product,
            payload = payload,
            isRawProduct = false,
            advancedPayment = false
        )

        // Suspends on the first status that is not PURCHASING.
        return when (saleFlow.purchaseStatus.asFlow().filter { it != ISaleFlow.PurchaseStatus.PURCHASING }.first()) {
            ISaleFlow.PurchaseStatus.ADVANCED -> {
                PaymentResult.NeedsAdvanced(
                    orderId = showcase.orderId,
                    serviceId = showcase.serviceId,
                    amount = 1L
                )
            }

            ISaleFlow.PurchaseStatus.SUCCEED -> {
                onPurchaseSucceeded()
                // This is false when the tariff, its payment or its paymentType is null.
                PaymentResult.Success(
                    isNativePayment = product.tariff
                        ?.payment
                        ?.paymentType
                        ?.isStoreOrCoinsPayment() ?: false
                )
            }

            else -> {
                // Every status other than ADVANCED and SUCCEED ends here with the flow's last
                // purchase error.
                PaymentResult.Error(saleFlow.purchaseError)
            }
        }
    }
}
