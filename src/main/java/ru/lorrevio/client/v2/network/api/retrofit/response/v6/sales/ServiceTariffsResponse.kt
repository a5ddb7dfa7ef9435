package ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales

import ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * The service will return a list of availabled tariffs.
 */
data class ServiceTariffsResponse(
    @JsonFieldName("tariffs")
    val tariffs: List<Tariff>,
    @JsonFieldName("nativePaymentIssueNotice")
    val issueNotice: String?,
) : RetrofitResponseApi6()
