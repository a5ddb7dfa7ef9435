/*
 * Carries the "features" and "details" values for IFeatureList, each read as a single non-null
 * string rather than a list.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.v2.network.api.data.IFeatureList
import com.google.gson.annotations.SerializedName

data class FeaturesListResponse(
    @SerializedName("features") override val features: String,
    @SerializedName("details") override val details: String,
) : RetrofitResponseApi6(), IFeatureList
