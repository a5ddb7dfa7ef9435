package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * interestId is private with no getter, so it reaches only the JSON body.
 */
data class RemoveInterestRequest(
    @JsonFieldName("interestId") private val interestId: Long
) : RetrofitRequestApi6()
