/*
 * Gson-mapped popularity details response. The JSON key status fills popularityStatus, and the
 * daily and weekly stats are parsed as nested PopularityHitStat objects.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import com.google.gson.annotations.SerializedName

import ru.lorrevio.client.model.api.IPopularityDetails
import ru.lorrevio.client.model.api.PopularityStatus

data class PopularityDetailsResponse(
        @SerializedName("userId") override val userId: Int,
        @SerializedName("status") override val popularityStatus: PopularityStatus,
        @SerializedName("dailyStat") override val dailyStat: PopularityHitStat,
        @SerializedName("weeklyStat") override val weeklyStat: PopularityHitStat
) : RetrofitResponseApi6(), IPopularityDetails
