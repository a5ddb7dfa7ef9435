/*
 * Carries the JSON fields "token" and "endpoint" as an IAccessToken; only endpoint is typed
 * nullable, and the wire name token maps to accessToken.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6.calls

import ru.lorrevio.client.v2.network.api.data.calls.IAccessToken
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6
import com.google.gson.annotations.SerializedName

class CallAccessTokenResponse(
    @SerializedName("token")
    override val accessToken: String,
    @SerializedName("endpoint")
    override val endpoint: String?
) : RetrofitResponseApi6(),
    IAccessToken
