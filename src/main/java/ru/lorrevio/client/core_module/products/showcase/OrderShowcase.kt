package ru.lorrevio.client.core_module.products.showcase

import unnamed.TariffOwner

/**
 * Showcase of a single order: its products, their tariffs and prices, and how each can be paid.
 * Product is bound to TariffOwner. The per-product methods take any TariffOwner and look its
 * tariff up by tariffId. getProductPrice returns the human-readable price string, while
 * getProductCost returns the numeric cost.
 */
interface OrderShowcase<Product : TariffOwner> : IServiceShowcase<Product> {

    /**
     * Identifier of order
     *
     */
    override val orderId: String

    /**
     * Service id reported by api
     *
     */
    override val serviceId: String

    /**
     * Whether order is renewable
     *
     */
    override val renewable: Boolean

    /**
     * Products provided by order
     *
     */
    override val products: List<Product>

    /**
     * Tariffs provided by order
     *
     */
    override val tariffs: List<ITariff>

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
    override fun advancedPaymentAllowed(): Boolean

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

    /*
     * The same showcase as IServiceShowcase (sale flows of the newer generation take that one): an order's
     * products are tariff owners, so the lookups by IProduct are the lookups above.
     */
    override fun getProductCost(product: IProduct): Double = getProductCost(product as TariffOwner)

    override fun getProductTariff(product: IProduct): ITariff? = getProductTariff(product as TariffOwner)

    override fun internalPayment(product: IProduct): Boolean = internalPayment(product as TariffOwner)

    override fun getProductPrice(product: IProduct): String = getProductPrice(product as TariffOwner)

    /**
     * The product's payment type under the instant-payment names; a type those names lack (unknown to the
     * client) is no store payment: the bank-card one.
     */
    override fun getProductPaymentType(product: IProduct): IInstantPayment.PaymentType =
        getProductPaymentType(product as TariffOwner).typeName.let { name ->
            IInstantPayment.PaymentType.values().firstOrNull { it.type == name }
        } ?: IInstantPayment.PaymentType.BANK_CARD

    /**
     * Paid at once, with no store purchase: every product of the order is paid internally.
     */
    override fun instantlyPaid(): Boolean = products.isNotEmpty() && products.all { internalPayment(it) }
}
