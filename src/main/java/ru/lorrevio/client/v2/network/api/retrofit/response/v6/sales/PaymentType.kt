/*
 * Payment option parsed together with its list of tariffs. Price, currency, tariff description,
 * productId, tariffId, profit and volume all come from a single selected tariff. The selection
 * runs again on every access: the first tariff flagged chosen wins, otherwise the first in the
 * list. native is true when the selected tariff has a non-empty productId.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales

import com.google.gson.annotations.SerializedName as JsonFieldName
import unnamed.ProductDetails2

/** @see: [ProductDetails2] */
class PaymentType(
    @JsonFieldName("type")
    override val type: String,

    @JsonFieldName("description")
    override val description: String,

    @JsonFieldName("chosen")
    override val choosen: Boolean,

    @JsonFieldName("tariffs")
    val tariffs: List<Tariff>

) : ProductDetails2 {

    override val price: Double
        get() = tariff.price

    override val currency: String
        get() = tariff.currency

    override val tariffDescription: String
        get() = tariff.description

    override val productId: String
        get() = tariff.productId

    override val native: Boolean
        get() = productId.isNotEmpty()

    /**
     * Example: flags [false, true, true] select index 1, and [false, false] select index 0. An
     * empty list makes tariffs[0] throw IndexOutOfBoundsException, which every derived getter and
     * toString propagate.
     */
    private val tariff: Tariff
        get() {
        for(t in tariffs) {
            if (t.choosen)
                return t
        }
        return tariffs[0]
    }

    val tariffId: Int get() = tariff.tariffId
    val profit: String get() = tariff.profit
    val volume: Int get() = tariff.volume

    /**
     * Combines the type, the chosen flag, the selected tariff's text and the number of tariffs.
     */
    override fun toString(): String {
        return StringBuilder(PaymentType::class.java.simpleName)
            .append(" ").append(type)
            .append(" (").append(choosen).append(") with tariff: ")
            .append(tariff)
            .append("  [").append(tariffs.size).append("]")
            .toString()
    }

    /**
     * One tariff entry. The JSON key tariff fills tariffId, and the key chosen fills choosen.
     */
    data class Tariff(

        @JsonFieldName("tariff")
        val tariffId: Int,

        @JsonFieldName("chosen")
        val choosen: Boolean,

        @JsonFieldName("price")
        val price: Double,

        @JsonFieldName("profit")
        val profit: String,

        @JsonFieldName("volume")
        val volume: Int,

        @JsonFieldName("currency")
        val currency: String,

        @JsonFieldName("productId")
        val productId: String,

        @JsonFieldName("description")
        val description: String
    ) {
        /**
         * Example output: Tariff #3 'Monthly' (99.0 + RUB), volume=10; ProductId='p1'.
         */
        override fun toString(): String {
            return StringBuilder("Tariff #").append(tariffId)
                .append(" '").append(description).append("' ")
                .append("(").append(price).append(" + ").append(currency).append(")")
                .append(", volume=").append(volume).append(";  ProductId='")
                .append(productId).append("'")
                .toString()
        }
    }
}
