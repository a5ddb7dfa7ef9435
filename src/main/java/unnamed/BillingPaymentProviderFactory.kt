/*
 * Chooses an order payment object by payment type and reports which payment types are offered,
 * logging under a tag built from the runtime class. createOrderPaymentProvider logs the order,
 * then maps the type to a provider. isPaymentTypeAvailable answers from a fixed set of types. The
 * sales controller, account and order repository passed to the constructor are exposed as public
 * properties.
 */
package unnamed

import ru.lorrevio.client.core_module.products.payment.BaseOrderPaymentProvider
import ru.lorrevio.client.core_module.products.payment.DefaultOrderPayment
import ru.lorrevio.client.core_module.products.payment.NonRenewableOrderPayment
import ru.lorrevio.client.core_module.products.payment.RenewableOrderPayment
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController

abstract class BillingPaymentProviderFactory(
    val salesController: ServiceSalesController,
    val account: AccountGateway,
    val orderRepository: OrderRepository
) : BillingGateway {

    /**
     * Computed on each access from the runtime class, so a subclass named FooBilling logs as
     * "[Billing] FooBilling".
     */
    val logTag: String
        get() = "[Billing] " + this::class.java.simpleName

    override fun createOrderPaymentProvider(
        orderId: String,
        serviceId: String,
        internalPaymentType: BillingGateway.PaymentType,
        volume: Long,
        productId: String?,
        renewable: Boolean
    ): BaseOrderPaymentProvider? {
        logMessage("Crate new payment provider for #$orderId '$serviceId' [${volume}]")
        // CoinsPayment gets a non-renewable payment that ignores renewable. BankCardsPayment,
        // SbpNspkPayment and any CustomPayment instance, matched by type, pass renewable through.
        // MobileIdPayment gets a default payment, and every other type returns null.
        return when (internalPaymentType) {
            BillingGateway.PaymentType.CoinsPayment -> NonRenewableOrderPayment(
                orderId,
                serviceId,
                internalPaymentType.type,
                volume
            )
            BillingGateway.PaymentType.BankCardsPayment,
            BillingGateway.PaymentType.SbpNspkPayment,
            is BillingGateway.PaymentType.CustomPayment -> {
                RenewableOrderPayment(orderId, serviceId, internalPaymentType.type, volume, renewable)
            }
            BillingGateway.PaymentType.MobileIdPayment -> {
                DefaultOrderPayment(orderId, serviceId, internalPaymentType.type, volume)
            }
            else -> null
        }
    }

    /**
     * isRawProduct does not change the answer, and CustomPayment matches by type. MobileIdPayment
     * returns false here, although createOrderPaymentProvider builds a payment for it.
     */
    override fun isPaymentTypeAvailable(type: BillingGateway.PaymentType, isRawProduct: Boolean): Boolean {
        return type == BillingGateway.PaymentType.CoinsPayment ||
            type == BillingGateway.PaymentType.BankCardsPayment ||
            type == BillingGateway.PaymentType.SbpNspkPayment ||
            type is BillingGateway.PaymentType.CustomPayment
    }

    fun logMessage(message: String) {
        AppLog.d(logTag, message)
    }
}
