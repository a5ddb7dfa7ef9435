package unnamed

import com.google.gson.annotations.SerializedName
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.ServiceShowcaseBase

class VipSubscriptionShowcase : ServiceShowcaseBase<VipProduct>(), ProductShowcaseCallback {
    @SerializedName("serviceId")
    override val serviceId: String? = null

    /**
     * Not read from JSON, so every instance reports itself renewable whatever the payload says.
     */
    override val renewable: Boolean
        get() = true

    @SerializedName("products")
    override val availableProducts: List<TariffProduct>? = null

    @SerializedName("orderId")
    override val orderId: String? = null

    /**
     * A missing orderId prints as "null".
     */
    override fun toString(): String {
        return  "VipSubscriptionShowcase#$orderId"
    }
}
