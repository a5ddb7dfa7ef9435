/*
 * Record of a complaint already filed, read by Gson; every field is nullable, so missing JSON keys
 * stay null.
 */
package ru.lorrevio.client.model.api.v6.complaint

import com.google.gson.annotations.SerializedName

data class ExistingComplaint(
    @SerializedName("date")
    val date: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("cause")
    val cause: Int?,
    @SerializedName("text")
    val text: String?
)
