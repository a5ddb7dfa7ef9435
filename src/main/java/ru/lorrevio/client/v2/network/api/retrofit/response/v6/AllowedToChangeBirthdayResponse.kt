/*
 * Reports whether a change is allowed and the allowedSince value, which is kept as a raw string
 * with no date parsing.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import unnamed.AllowedStatus
import com.google.gson.annotations.SerializedName

data class AllowedToChangeBirthdayResponse(
    @SerializedName("allowed")
    override val allowed: Boolean,
    @SerializedName("allowedSince")
    override val allowedSince: String
): RetrofitResponseApi6(), AllowedStatus
