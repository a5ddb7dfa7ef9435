package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import com.google.gson.annotations.SerializedName
import ru.lorrevio.client.v2.network.api.data.IRatingFeaturedRatio

/**
 * The rating ratio of a featured photo, as Api6.archiveRatingFeaturedPhoto answers it.
 */
data class RatingFeaturedRatioResponse(
        @SerializedName("ratio") override val ratio: Double
) : RetrofitResponseApi6(), IRatingFeaturedRatio
