/*
 * Serializable photo counts, total and adult, either of which may be absent from the JSON.
 */
package ru.lorrevio.client.model.api.v6

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PhotoCountersJson(
        @SerializedName("total")
        val total: Int?,
        @SerializedName("adult")
        val adult: Int?
) : Serializable
