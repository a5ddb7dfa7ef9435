package ru.lorrevio.client.core_module.products.showcase

import unnamed.TariffOwner

/**
 * Showcase of a single order: its products, their tariffs and prices, and how each can be paid.
 * Product is bound to TariffOwner. The per-product methods take a Product argument, so the
 * products passed to them are most likely ones returned by getProducts. getProductPrice returns
 * the human-readable price string, while getProductCost returns the numeric cost.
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
    fun getProducts(): List<Product>

    /**
     * Tariffs provided by order
     *
     */
    fun getTariffs(): List<ITariff>

    /**
     * Cost of specific product
     *
     */
    fun getProductCost(product: Product): Double

    /**
     * Tariff of specific product
     *
     */
    fun getProductTariff(product: Product): ITariff

    /**
     * Type of specific product tariff
     *
     */
    fun getProductTariffType(product: Product): ITariff.Type

    /**
     * Payment type of specific product
     *
     */
    fun getProductPaymentType(product: Product): ShowcaseProduct.PaymentType

    /**
     * Checks product internal payment
     *
     * @param product
     * @return true if product payment is internal
     */
    fun internalPayment(product: Product): Boolean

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
    fun getProductPrice(tariff: Product): String

    /**
     * Provide opportunity for making access to notice about
     * impossibility to make payment in application
     *
     * @return notice about app-based payment impossibility
     */
    fun getNativePaymentIssueNotice(): String
}
