package ru.lorrevio.client.core_module.products.showcase

import unnamed.TariffOwner

/**
 * Showcase of a single order: its products, their tariffs and prices, and how each can be paid.
 * Product is bound to TariffOwner. The per-product methods take any TariffOwner and look its
 * tariff up by tariffId. getProductPrice returns the human-readable price string, while
 * getProductCost returns the numeric cost.
 */
interface OrderShowcase<Product : TariffOwner> {

    /**
     * Identifier of order
     *
     */
    val orderId: String

    /**
     * Service id reported by api
     *
     */
    val serviceId: String

    /**
     * Whether order is renewable
     *
     */
    val renewable: Boolean

    /**
     * Products provided by order
     *
     */
    val products: List<Product>

    /**
     * Tariffs provided by order
     *
     */
    val tariffs: List<ITariff>

    /**
     * Cost of specific product
     *
     */
    fun getProductCost(product: TariffOwner): Double

    /**
     * Tariff of specific product
     *
     */
    fun getProductTariff(product: TariffOwner): ITariff?

    /**
     * Type of specific product tariff
     *
     */
    fun getProductTariffType(product: TariffOwner): ITariff.Type

    /**
     * Payment type of specific product
     *
     */
    fun getProductPaymentType(product: TariffOwner): ShowcaseProduct.PaymentType

    /**
     * Checks product internal payment
     *
     * @param product
     * @return true if product payment is internal
     */
    fun internalPayment(product: TariffOwner): Boolean

    /**
     * Returns whether advanced payment is allowed
     *
     * @return true if advanced payment allowed
     */
    fun advancedPaymentAllowed(): Boolean

    /**
     * Real human-readable cost of specified product
     *
     */
    fun getProductPrice(product: TariffOwner): String

    /**
     * Provide opportunity for making access to notice about
     * impossibility to make payment in application
     *
     * @return notice about app-based payment impossibility
     */
    val nativePaymentIssueNotice: String?
}
