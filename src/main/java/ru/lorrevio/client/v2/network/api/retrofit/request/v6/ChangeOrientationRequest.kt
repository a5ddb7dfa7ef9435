/*
 * Request body carrying a nullable orientation string, serialized by Gson under the "orientation"
 * key.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

data class ChangeOrientationRequest(
    @SerializedName("orientation") val orientation: String?
) : RetrofitRequestApi6(), ChangeProfileFieldRequest
