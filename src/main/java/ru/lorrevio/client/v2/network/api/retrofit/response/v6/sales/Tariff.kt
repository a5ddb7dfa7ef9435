/*
 * Gson model of one tariff that adapts the server fields to ITariff. The payment comes from
 * instantPayment when present, otherwise from offerPrice. The tariff counts as INSTANT only when
 * instantPayment exists. Trial price text and cost are derived from trialPriceData.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales

import ru.lorrevio.client.core_module.products.showcase.ITariff
import ru.lorrevio.client.core_module.products.showcase.ShowcaseProduct
import com.google.gson.annotations.SerializedName as JsonFieldName

data class Tariff(
    @JsonFieldName("tariff")
    override val id: Int,
    @JsonFieldName("coins")
    override val coinsAmount: Int,
    @JsonFieldName("chosen")
    override val default: Boolean,
    @JsonFieldName("instantPayment")
    override val instantPayment: InstantPayment?,
    @JsonFieldName("trial")
    override val trial: Int?,
    @JsonFieldName("trialPrice")
    private val trialPriceData: Price?,
    @JsonFieldName("offerPrice")
    private val offerPrice: InstantPayment?,
) : ITariff {

    override val trialPrice: String?
        get() {
            // Joins amount and currency with a space, e.g. amount 199.0 and currency USD give
            // "199.0 USD"; null when there is no trial price.
            return trialPriceData?.let { "${it.amount} ${it.currency}" }
        }

    override val trialCost: Double?
        get() = trialPriceData?.amount

    override val payment: ShowcaseProduct?
        get() = instantPayment ?: offerPrice

    override val type: ITariff.Type
        get() = if (instantPayment != null) ITariff.Type.INSTANT else ITariff.Type.ADVANCED

    /**
     * Yields 0 when neither instantPayment nor offerPrice is present.
     */
    override val profit: Int?
        get() = payment?.profit ?: 0

    override val paymentFlowDescription: String?
        get() = instantPayment?.paymentFlowDescription

    override fun toString(): String {
        return "Tariff #$id for $coinsAmount coins with instant payment $instantPayment"
    }
}
