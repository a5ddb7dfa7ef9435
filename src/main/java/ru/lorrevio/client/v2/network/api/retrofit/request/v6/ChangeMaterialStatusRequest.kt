/*
 * Request body carrying a nullable material status string, serialized by Gson under the
 * "materialStatus" key.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

data class ChangeMaterialStatusRequest(
    @SerializedName("materialStatus") val materialStatus: String?
) : RetrofitRequestApi6(), ChangeProfileFieldRequest
