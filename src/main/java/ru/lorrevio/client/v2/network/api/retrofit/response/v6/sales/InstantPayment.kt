/*
 * Parses an instant-payment product and lets its displayed price be replaced later. Until detail
 * is called, currencyName, price and showcasePrice fall back to the parsed currency and amount.
 * After the call, the stored values take over. A null showcasePrice still falls back to the
 * composed text.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales

import ru.lorrevio.client.core_module.products.showcase.ShowcaseProduct

import com.google.gson.annotations.SerializedName as JsonFieldName

data class InstantPayment(
    @JsonFieldName("paymentType")
    private val paymentTypeStr: String,

    @JsonFieldName("amount")
    val amount: Double,

    @JsonFieldName("currency")
    val currency: String,

    @JsonFieldName("profit")
    override val profit: Int,

    @JsonFieldName("description")
    override val description: String,

    @JsonFieldName("productId")
    override val productId: String,

    @JsonFieldName("paymentFlowDescription")
    val paymentFlowDescription: String?

) : ShowcaseProduct {

    /**
     * These stay null until detail runs. Each getter below prefers them over the parsed fields.
     */
    private var priceDetailed: Double? = null
    private var currencyDetailed: String? = null
    private var showcasePriceDetailed: String? = null

    override fun detail(currency: String, price: Double, showcasePrice: String?) {
        currencyDetailed = currency
        priceDetailed = price
        showcasePriceDetailed = showcasePrice
    }

    override val currencyName: String
        get() = currencyDetailed ?: currency

    override val price: Double
        get() = priceDetailed ?: amount

    /**
     * Example: amount 99.0 and currency RUB, with no detail call, give "99.0 RUB".
     */
    override val showcasePrice: String
        get() = showcasePriceDetailed ?: "$price $currencyName"

    override val paymentType: ShowcaseProduct.PaymentType
        get() = ShowcaseProduct.PaymentType.fromTypeName(paymentTypeStr)

    /**
     * This reads the parsed currency field, not currencyName, so a currency set by detail does not
     * appear here.
     */
    override fun toString(): String {
        return "InstantPayment [$paymentType],  $price $currency of '$description'"
    }
}
