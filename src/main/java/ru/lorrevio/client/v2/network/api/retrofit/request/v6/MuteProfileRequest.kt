package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Property usersIds is written under the key "userIds" and may hold several ids.
 */
class MuteProfileRequest(
        @JsonFieldName("userIds")
        val usersIds: List<Long>
) : RetrofitRequestApi6()
