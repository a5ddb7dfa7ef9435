/*
 * Body carrying a single Long photo id under the key photoId.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

data class PhotoRequest (
        @SerializedName("photoId")
        val photoId: Long
) : RetrofitRequestApi6()
