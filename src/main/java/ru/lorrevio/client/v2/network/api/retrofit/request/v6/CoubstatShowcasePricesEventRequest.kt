package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName as d6f

/**
 * Property showcaseType is annotated with the key "serviceName", not "showcaseType".
 */
data class CoubstatShowcasePricesEventRequest(
    @d6f("serviceName") private val showcaseType: String,
    @d6f("prices") private val prices: List<CoubstatShowcasePrice>
) : RetrofitRequestApi6()
