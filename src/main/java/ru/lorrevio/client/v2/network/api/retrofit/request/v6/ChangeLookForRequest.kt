/*
 * Request body carrying a nullable list of strings, serialized by Gson under the "lookFor" key.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

data class ChangeLookForRequest(
    @SerializedName("lookFor") val lookFor: List<String>?
) : RetrofitRequestApi6(), ChangeProfileFieldRequest
