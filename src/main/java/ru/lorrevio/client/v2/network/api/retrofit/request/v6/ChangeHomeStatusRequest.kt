package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import unnamed.JsonFieldName

/**
 * Nullable String sent under the "homeStatus" key.
 */
data class ChangeHomeStatusRequest(
    @JsonFieldName("homeStatus") val homeStatus: String?
) : RetrofitRequestApi6(), ChangeProfileFieldRequest
