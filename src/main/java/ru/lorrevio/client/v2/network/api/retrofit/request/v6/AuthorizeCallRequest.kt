/*
 * The property named code goes into the body under the key calleeId.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

data class AuthorizeCallRequest(
    @SerializedName("calleeId")
    val code: Long
) : RetrofitRequestApi6()
