package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Nullable String sent under the "materialStatus" key.
 */
data class ChangeMaterialStatusRequest(
    @JsonFieldName("materialStatus") val materialStatus: String?
) : RetrofitRequestApi6(), ChangeProfileFieldRequest
