package ru.lorrevio.client.core_module.products.showcase

/**
 * Tariff of a showcase: the coins it gives and how it is paid. A tariff with an instant payment
 * is INSTANT, one without is paid through the advanced payment screen (ADVANCED).
 */
interface ITariff {
    val id: Int
    val coinsAmount: Int
    val default: Boolean
    val instantPayment: ShowcaseProduct?
    val trial: Int?
    val trialPrice: String?
    val trialCost: Double?
    val payment: ShowcaseProduct?
    val type: Type
    val profit: Int?
    val paymentFlowDescription: String?

    enum class Type {
        INSTANT,
        ADVANCED
    }
}
