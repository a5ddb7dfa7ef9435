package unnamed

import com.google.gson.annotations.SerializedName
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.ServiceShowcaseBase

class VipSubscriptionShowcase : ServiceShowcaseBase<VipProduct>(), ProductShowcaseCallback {
    @SerializedName("serviceId")
    override val serviceId: String = ""

    /**
     * Not read from JSON, so every instance reports itself renewable whatever the payload says.
     */
    override val renewable: Boolean
        get() = true

    @SerializedName("products")
    override val availableProducts: List<TariffProduct> = emptyList()

    @SerializedName("orderId")
    override val orderId: String = ""

    /**
     * A missing orderId prints as empty; a null one in the JSON as "null".
     */
    override fun toString(): String {
        return  "VipSubscriptionShowcase#$orderId"
    }
}
