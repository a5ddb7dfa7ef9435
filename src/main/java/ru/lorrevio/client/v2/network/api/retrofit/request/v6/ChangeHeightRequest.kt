/*
 * Request body carrying a nullable height as a ValueUnitModel, serialized under the "height" key.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

data class ChangeHeightRequest(
    @SerializedName("height") val height: ValueUnitModel?
) : RetrofitRequestApi6(), ChangeProfileFieldRequest
