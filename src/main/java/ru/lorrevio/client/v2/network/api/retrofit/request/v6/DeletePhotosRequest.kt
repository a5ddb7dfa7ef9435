package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName as d6f

/**
 * Photo ids are Strings here, unlike the Long ids elsewhere; no RetrofitRequestApi6 supertype.
 */
data class DeletePhotosRequest(
    @d6f("photosIds") val photosIds: List<String>
)
