/*
 * Contract for a service showcase: order and service ids, a renewable flag, a typed product list
 * and tariffs, and per-product queries for cost, displayed price, payment type and tariff, where
 * the tariff may be null.
 */
package ru.lorrevio.client.core_module.products.showcase

interface IServiceShowcase<Product : IProduct> {

    val orderId: String

    val serviceId: String

    val renewable: Boolean

    val products: List<Product>

    val tariffs: List<ITariff>

    fun instantlyPaid(): Boolean

    fun advancedPaymentAllowed(): Boolean

    fun internalPayment(product: IProduct): Boolean

    fun getProductCost(product: IProduct): Double

    fun getProductPrice(product: IProduct): String

    fun getProductPaymentType(product: IProduct): IInstantPayment.PaymentType

    fun getProductTariff(product: IProduct): ITariff?

}
