/*
 * Request body carrying a nullable list of known language strings, serialized by Gson under
 * "knownLanguages".
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

data class ChangeKnownLanguagesRequest(
    @SerializedName("knownLanguages") val knownLanguages: List<String>?
) : RetrofitRequestApi6(), ChangeProfileFieldRequest
