/*
 * Gson maps the JSON field "payload" onto this response, which exposes it through IAuthorizeCall
 * as a string.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6.calls

import ru.lorrevio.client.v2.network.api.data.calls.IAuthorizeCall
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6
import com.google.gson.annotations.SerializedName

class AuthorizeCallResponse(
    @SerializedName("payload")
    override val payload: String
) : RetrofitResponseApi6(),
    IAuthorizeCall
