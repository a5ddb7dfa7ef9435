/*
 * Defines the events a sale flow emits: compensation of an earlier purchase, a flow error, a
 * request to show the advanced payment showcase, and a completed purchase with its amount.
 */
package ru.lorrevio.client.v3.ui.sales

import ru.lorrevio.client.core_module.products.flow.ISaleFlow
import unnamed.PaymentShowcase

sealed class SaleFlowEvent {
    data class PreviousPurchaseCompensated(val isPurchaseCancelled: Boolean) : SaleFlowEvent()

    data class OnSaleFlowError(val issue: ISaleFlow.ErrorType) : SaleFlowEvent()

    data class AdvancedPaymentRequested(val showcase: PaymentShowcase?) : SaleFlowEvent()
    /**
     * Сигнализирует о том что пользователь успешно провел оплату
     */
    data class PurchaseCompleted(val amount: Long) : SaleFlowEvent()
}

class StubEvent : SaleFlowEvent() {
    val state: Int
        get() = throw NullPointerException()
}
