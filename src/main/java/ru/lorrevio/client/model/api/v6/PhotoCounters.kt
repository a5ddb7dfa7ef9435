/*
 * Gson model holding three nullable photo counters read from the id, total and adult keys.
 */
package ru.lorrevio.client.model.api.v6

import com.google.gson.annotations.SerializedName

class PhotoCounters constructor(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("total")
        val total: Int?,
        @SerializedName("adult")
        val adult: Int?
)
