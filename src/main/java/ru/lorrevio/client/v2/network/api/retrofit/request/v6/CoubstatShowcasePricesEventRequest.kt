/*
 * Sends a showcase type string under the JSON key "serviceName", together with its
 * CoubstatShowcasePrice entries under "prices".
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

data class CoubstatShowcasePricesEventRequest(
    @SerializedName("serviceName") private val showcaseType: String,
    @SerializedName("prices") private val prices: List<CoubstatShowcasePrice>
) : RetrofitRequestApi6()
