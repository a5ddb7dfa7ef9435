/*
 * Request body carrying a nullable children value, serialized by Gson under the "children" key.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

data class ChangeChildrenRequest(
    @SerializedName("children") val children: String?
) : RetrofitRequestApi6(), ChangeProfileFieldRequest
