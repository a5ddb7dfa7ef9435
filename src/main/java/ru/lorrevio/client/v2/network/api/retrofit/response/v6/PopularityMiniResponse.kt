/*
 * Gson-mapped minimal popularity response: the JSON key value fills popularityStatus, with no hit
 * stats, unlike PopularityDetailsResponse.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import com.google.gson.annotations.SerializedName

import ru.lorrevio.client.model.api.IPopularityMini
import ru.lorrevio.client.model.api.PopularityStatus

data class PopularityMiniResponse(
        @SerializedName("value") override val popularityStatus: PopularityStatus
) : RetrofitResponseApi6(), IPopularityMini
