package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName as d6f

/**
 * Has no RetrofitRequestApi6 supertype, so it serves as a nested value.
 */
data class ContentIdentity(
    @d6f("type") val type: String,
    @d6f("contentId") val contentId: Long,
    @d6f("ownerId") val ownerId: Long
)
