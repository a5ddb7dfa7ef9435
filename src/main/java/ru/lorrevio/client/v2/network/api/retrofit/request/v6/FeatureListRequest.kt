package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Both features and details are passed as single strings, not lists.
 */
data class FeatureListRequest(
        @JsonFieldName("features")
        private val features: String,
        @JsonFieldName("details")
        private val details: String): RetrofitRequestApi6()
