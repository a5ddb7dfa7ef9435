package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * {
 *   "photoIds": [12344, 1234]
 * }
 */
class SendPhotosToSupportRequest(@JsonFieldName("photoIds") val photoIds: List<Long>) :
    RetrofitRequestApi6()
