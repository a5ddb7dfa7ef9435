package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.v2.network.api.data.IPhotolineAgeFilter
import ru.lorrevio.client.v2.network.api.data.PhotolineAgeRange

import com.google.gson.annotations.SerializedName as t0a

/**
 * Both fields are required.
 */
data class PhotolineAgeFilter(
        @t0a("range") override val range: PhotolineAgeRange,
        @t0a("exactAge") override val exactAge: Int
) : RetrofitResponseApi6(), IPhotolineAgeFilter
