/*
 * Request body carrying the target user id, serialized under the JSON key "withUserId".
 */
package ru.lorrevio.client.feature.icebreaker.data.remote.dto

import com.google.gson.annotations.SerializedName as JsonFieldName
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.RetrofitRequestApi6

data class IcebreakerRequestDto(
    @JsonFieldName("withUserId")
    val withUserId: Long
) : RetrofitRequestApi6()
