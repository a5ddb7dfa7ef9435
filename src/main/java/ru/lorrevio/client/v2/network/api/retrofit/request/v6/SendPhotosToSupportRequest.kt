package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

/**
 * {
 *   "photoIds": [12344, 1234]
 * }
 */
class SendPhotosToSupportRequest(@SerializedName("photoIds") val photoIds: List<Long>) :
    RetrofitRequestApi6()
