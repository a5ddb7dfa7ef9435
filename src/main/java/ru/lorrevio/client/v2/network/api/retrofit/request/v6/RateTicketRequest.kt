/*
 * Request body sending a nullable rating under the key rating; the field is private.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

data class RateTicketRequest(
    @SerializedName("rating")
    private val rating: Int?
) : RetrofitRequestApi6()
