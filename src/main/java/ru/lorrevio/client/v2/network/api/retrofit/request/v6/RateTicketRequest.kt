package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import unnamed.ApiField

/**
 * The rating may be null and is private after construction.
 */
data class RateTicketRequest(
    @ApiField("rating")
    private val rating: Int?
) : RetrofitRequestApi6()
