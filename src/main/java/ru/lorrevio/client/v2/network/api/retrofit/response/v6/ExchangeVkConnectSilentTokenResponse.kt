package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.v2.network.api.data.IVkConnectExchangeData
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * The keys accessToken and vkUserId map to token and userId. Both may be null.
 */
data class ExchangeVkConnectSilentTokenResponse(
    @JsonFieldName("accessToken") override val token: String,
    @JsonFieldName("vkUserId") override val userId: String
) : RetrofitResponseApi6(), IVkConnectExchangeData
