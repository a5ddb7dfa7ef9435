/*
 * Request body carrying a non-null birth date string, serialized by Gson under the "birthDate"
 * key.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

data class ChangeBirthDateRequest(
    @SerializedName("birthDate") val birthDate: String
) : RetrofitRequestApi6(), ChangeProfileFieldRequest
