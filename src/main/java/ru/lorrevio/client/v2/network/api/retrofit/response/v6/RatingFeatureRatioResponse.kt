/*
 * Carries a single "ratio" number, left at 0.0 when the response omits it.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import com.google.gson.annotations.SerializedName

class RatingFeatureRatioResponse : RetrofitResponseApi6() {
    @SerializedName("ratio")
    var ratio: Double = 0.0
        private set
}
