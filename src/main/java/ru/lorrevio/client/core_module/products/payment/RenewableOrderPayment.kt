package ru.lorrevio.client.core_module.products.payment

/**
 * Provider of renewable orders. Just a handler of [SkipOrderPaymentProvider]
 *
 * @constructor orderId, serviceId, paymentType, productVolume, isRenewable
 */
internal class RenewableOrderPayment(
    orderId: String,
    serviceId: String,
    paymentType: String,
    productVolume: Long,
    isRenewable: Boolean,
) : SkipOrderPaymentProvider(
    orderId,
    serviceId,
    paymentType,
    productVolume,
)
