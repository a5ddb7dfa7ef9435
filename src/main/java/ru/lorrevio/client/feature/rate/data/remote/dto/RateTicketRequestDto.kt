/*
 * Holds an optional integer rating, annotated with the field name "rating", as a
 * RetrofitRequestApi6 request body.
 */
package ru.lorrevio.client.feature.rate.data.remote.dto

import ru.lorrevio.client.v2.network.api.retrofit.request.v6.RetrofitRequestApi6

import unnamed.JsonFieldName

data class RateTicketRequestDto(
    @JsonFieldName("rating")
    private val rating: Int?
): RetrofitRequestApi6()
