package ru.lorrevio.client.core_module.products.payment

/**
 * Provider of non-renewable orders. Just a handler of [SkipOrderPaymentProvider]
 *
 * @constructor orderId, serviceId, paymentType, productVolume
 */
internal class NonRenewableOrderPayment(
    orderId: String,
    serviceId: String,
    paymentType: String,
    productVolume: Long,
) : SkipOrderPaymentProvider(
    orderId,
    serviceId,
    paymentType,
    productVolume,
)
