/*
 * Gson body holding a single interest id under interestId; Gson serializes private fields as well.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

data class RemoveInterestRequest(
    @SerializedName("interestId") private val interestId: Long
) : RetrofitRequestApi6()
