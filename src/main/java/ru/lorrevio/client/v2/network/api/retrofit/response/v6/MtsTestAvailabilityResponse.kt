/*
 * Keeps the isTestAvailable flag private under the name available and exposes it only through
 * isAvailable.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import com.google.gson.annotations.SerializedName

class MtsTestAvailabilityResponse(
    @SerializedName("isTestAvailable") private val available: Boolean
) : RetrofitResponseApi6() {
    fun isAvailable(): Boolean {
        return available
    }
}
