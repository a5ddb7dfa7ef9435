/*
 * A Gson-mapped product carrying an id, a day count and a tariff id; the JSON key tariff fills
 * tariffId as an Int.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.BaseProduct

class TariffProduct(
    @SerializedName("id") override val id: String?,
    @SerializedName("days") override val days: Int,
    @SerializedName("tariff") override val tariffId: Int
) : BaseProduct(), VipProduct
