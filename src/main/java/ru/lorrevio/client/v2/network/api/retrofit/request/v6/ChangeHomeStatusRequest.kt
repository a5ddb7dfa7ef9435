/*
 * Request body carrying a nullable home status string, serialized by Gson under the "homeStatus"
 * key.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

data class ChangeHomeStatusRequest(
    @SerializedName("homeStatus") val homeStatus: String?
) : RetrofitRequestApi6(), ChangeProfileFieldRequest
