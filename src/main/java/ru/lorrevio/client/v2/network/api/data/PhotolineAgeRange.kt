package ru.lorrevio.client.v2.network.api.data

import com.google.gson.annotations.SerializedName

/**
 * The ages that a photoline age filter spans (IPhotolineAgeFilter.range), bounds included.
 */
class PhotolineAgeRange(
        @SerializedName("from") val from: Int,
        @SerializedName("to") val to: Int
)
