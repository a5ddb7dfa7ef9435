/*
 * Request body carrying a nullable education value, serialized by Gson under the "education" key.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

data class ChangeEducationRequest(
    @SerializedName("education") val education: String?
) : RetrofitRequestApi6(), ChangeProfileFieldRequest
