/*
 * Closed set of outcomes a payment attempt can return, so callers can handle each case in an
 * exhaustive when.
 */
package ru.lorrevio.client.core_module.products.usecase

import ru.lorrevio.client.core_module.products.flow.ISaleFlow

/**
 * Data-carrying cases give the order details an advanced payment needs, the native-payment flag or
 * the sale flow's error type.
 */
sealed class PaymentResult {

    /** Требуется подтверждение покупки */
    data object NeedsConfirmation : PaymentResult()

    /** Требуется advanced-оплата */
    data class NeedsAdvanced(
        val orderId: String,
        val serviceId: String,
        val amount: Long
    ) : PaymentResult()

    /** Успешное проведение */
    data class Success(
        val isNativePayment: Boolean
    ) : PaymentResult()

    /** Ошибка */
    data class Error(
        val error: ISaleFlow.ErrorType
    ) : PaymentResult()
}
