/*
 * Wraps one nullable Int so that Gson writes it under a value key.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

data class ValueUnitModel(
    @SerializedName("value") val value: Int?
)
