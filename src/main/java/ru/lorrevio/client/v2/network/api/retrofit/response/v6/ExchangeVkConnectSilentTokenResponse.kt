/*
 * Result of exchanging a VK Connect silent token: "accessToken" becomes token and "vkUserId"
 * becomes userId, both typed non-null, for IVkConnectExchangeData.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.v2.network.api.data.IVkConnectExchangeData
import com.google.gson.annotations.SerializedName

data class ExchangeVkConnectSilentTokenResponse(
    @SerializedName("accessToken") override val token: String,
    @SerializedName("vkUserId") override val userId: String
) : RetrofitResponseApi6(), IVkConnectExchangeData
