package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import unnamed.JsonFieldName

/**
 * Nullable String sent under the "orientation" key.
 */
data class ChangeOrientationRequest(
    @JsonFieldName("orientation") val orientation: String?
) : RetrofitRequestApi6(), ChangeProfileFieldRequest
