/*
 * Holds a profile's theme identifier read by Gson; null when missing.
 */
package ru.lorrevio.client.model.api.v6

import com.google.gson.annotations.SerializedName

data class InsideProfile(
    @SerializedName("themeId")
    val themeId: Int?
)
