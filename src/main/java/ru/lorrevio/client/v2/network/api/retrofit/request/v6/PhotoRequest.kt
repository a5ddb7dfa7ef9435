package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Names a single photo by its Long id.
 */
data class PhotoRequest (
        @JsonFieldName("photoId")
        val photoId: Long
) : RetrofitRequestApi6()
