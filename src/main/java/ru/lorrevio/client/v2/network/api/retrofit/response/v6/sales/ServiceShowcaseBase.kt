/*
 * Shared base for service showcases: subclasses supply orderId, serviceId and availableProducts,
 * and the tariffs are assigned to it separately. Assigning tariffs links each BaseProduct to the
 * tariff with the same id, and products exposes only the available products that have a tariff.
 * Each per-product query looks up the tariff by tariffId in the current list. It falls back to
 * coins-based defaults when no tariff matches or the tariff has no payment.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales

import ru.lorrevio.client.core_module.products.showcase.ITariff
import ru.lorrevio.client.core_module.products.showcase.OrderShowcase
import ru.lorrevio.client.core_module.products.showcase.ShowcaseProduct
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6
import unnamed.TariffOwner

abstract class ServiceShowcaseBase<Product : TariffOwner> : RetrofitResponseApi6(), OrderShowcase<Product> {

    abstract override val orderId: String

    override val renewable: Boolean = false

    override var nativePaymentIssueNotice: String? = null

    override fun advancedPaymentAllowed(): Boolean {
        return false
    }

    abstract val availableProducts: List<Product>

    enum class Service(val id: String) {
        FEATURED_PHOTOS("featuredPhotos"),
        GIFTS("gifts"),
        VIP_PRESENT("vipPresent"),
        MAKE_TOP("maketop"),
        VIP("vip"),
        TOP_UP("topup");
    }

    abstract override val serviceId: String

    @Transient
    override var tariffs: List<ITariff> = emptyList()
        set(value) {
            // The new list must be stored first, because products filters against tariffs and
            // would otherwise still use the old list.
            field = value
            products.forEach { product ->
                if (product is BaseProduct) {
                    product.tariff = tariffs.firstOrNull { tariff -> tariff.id == product.tariffId }
                }
            }
        }

    /**
     * Recomputed on each read, so it follows later changes to tariffs.
     */
    final override val products: List<Product>
        get() = availableProducts.filter { hasTariffForProduct(it) }

    override fun getProductTariff(product: TariffOwner): ITariff? {
        return tariffs.firstOrNull { it.id == product.tariffId }
    }

    /**
     * Uses the payment price if present, else the coin count: a 50-coin tariff without payment
     * gives 50.0, and no tariff gives 0.0.
     */
    override fun getProductCost(product: TariffOwner): Double {
        return getProductTariff(product)?.let { tariff ->
            tariff.payment?.price ?: tariff.coinsAmount.toDouble()
        } ?: 0.0
    }

    open fun hasTariffForProduct(product: Product): Boolean {
        return getProductTariff(product) != null
    }

    override fun getProductTariffType(
        product: TariffOwner
    ): ITariff.Type = getProductTariff(product)?.type ?: ITariff.Type.ADVANCED

    override fun internalPayment(product: TariffOwner): Boolean {
        // Without a tariff or payment the product is treated as paid internally
        return getProductTariff(product)?.payment?.let {
            it.paymentType == ShowcaseProduct.PaymentType.CoinsPaymentType
        } ?: true
    }

    override fun getProductPaymentType(product: TariffOwner): ShowcaseProduct.PaymentType {
        return getProductTariff(product)?.payment?.paymentType ?: ShowcaseProduct.PaymentType.CoinsPaymentType
    }

    override fun getProductPrice(product: TariffOwner): String {
        return getProductTariff(product)?.payment?.showcasePrice ?: ""
    }
}
