package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import unnamed.JsonFieldName

/**
 * Names a single photo by its Long id.
 */
data class PhotoRequest (
        @JsonFieldName("photoId")
        val photoId: Long
) : RetrofitRequestApi6()
