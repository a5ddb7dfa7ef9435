package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName as d6f

/**
 * Both ids are required; plain class, so there is no value equality.
 */
class ContactRequestConsiderRequest(
    @d6f("userId") val userId: Long,
    @d6f("photoId") val photoId: Long
) : RetrofitRequestApi6()
