package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.v2.network.api.data.IPhotolineAgeFilter
import ru.lorrevio.client.v2.network.api.data.PhotolineAgeRange

import com.google.gson.annotations.SerializedName

/**
 * Both fields are required.
 */
data class PhotolineAgeFilter(
        @SerializedName("range") override val range: PhotolineAgeRange,
        @SerializedName("exactAge") override val exactAge: Int
) : RetrofitResponseApi6(), IPhotolineAgeFilter
