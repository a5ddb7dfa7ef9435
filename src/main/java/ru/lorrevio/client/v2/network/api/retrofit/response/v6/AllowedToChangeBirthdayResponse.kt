package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import unnamed.AllowedStatus
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * allowedSince stays a raw required string and is not parsed as a date here.
 */
data class AllowedToChangeBirthdayResponse(
    @JsonFieldName("allowed")
    override val allowed: Boolean,
    @JsonFieldName("allowedSince")
    override val allowedSince: String
): RetrofitResponseApi6(), AllowedStatus
