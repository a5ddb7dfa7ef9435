/*
 * Reads the boolean "thisIsMe" flag from the response and exposes it as isAvailable for
 * IThisIsMeAvailability.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.v2.network.api.data.IThisIsMeAvailability

import com.google.gson.annotations.SerializedName

class ThisIsMeAvailabilityResponse(
    @field:SerializedName("thisIsMe")
    override val isAvailable: Boolean,
) : RetrofitResponseApi6(), IThisIsMeAvailability
