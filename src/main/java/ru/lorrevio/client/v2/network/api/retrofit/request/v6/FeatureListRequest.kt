/*
 * Body of two strings, features and details, which Gson writes under keys of the same names.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

data class FeatureListRequest(
        @SerializedName("features")
        private val features: String,
        @SerializedName("details")
        private val details: String): RetrofitRequestApi6()
