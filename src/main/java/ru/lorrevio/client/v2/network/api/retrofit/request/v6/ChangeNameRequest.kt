/*
 * Request body carrying a required user name, sent by Gson under the "userName" key.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

data class ChangeNameRequest(
    @SerializedName("userName") val userName: String
) : RetrofitRequestApi6(), ChangeProfileFieldRequest
