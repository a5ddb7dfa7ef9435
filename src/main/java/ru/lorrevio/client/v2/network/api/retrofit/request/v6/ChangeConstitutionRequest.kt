/*
 * Request body carrying a nullable constitution value, serialized by Gson under the "constitution"
 * key.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

data class ChangeConstitutionRequest(
    @SerializedName("constitution") val constitution: String?
) : RetrofitRequestApi6(), ChangeProfileFieldRequest
