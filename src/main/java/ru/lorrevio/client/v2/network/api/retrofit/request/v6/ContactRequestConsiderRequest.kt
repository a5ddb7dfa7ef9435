/*
 * Pairs a userId with a photoId, both required Long values, and sends them as JSON fields with the
 * same names.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

class ContactRequestConsiderRequest(
    @SerializedName("userId") val userId: Long,
    @SerializedName("photoId") val photoId: Long
) : RetrofitRequestApi6()
