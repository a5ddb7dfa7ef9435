/*
 * Three popularity levels; Gson maps the lowercase JSON strings to these constants.
 */
package ru.lorrevio.client.model.api

import com.google.gson.annotations.SerializedName

enum class PopularityStatus {
    @SerializedName("low")      LOW,
    @SerializedName("medium")   MEDIUM,
    @SerializedName("high")     HIGH;
}
