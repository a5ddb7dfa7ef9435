/*
 * Gson fills this reply of complaint causes and their type, which is exposed through
 * IComplaintCausesList.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.model.api.v6.ComplaintCause
import ru.lorrevio.client.v2.network.api.data.IComplaintCausesList

import com.google.gson.annotations.SerializedName

/**
 * Both properties are nullable, so a missing type or causes key reads as null.
 */
data class ComplaintCausesResponse(
        @SerializedName("type")override val type: String?,
        @SerializedName("causes")override val causes: List<ComplaintCause>?
) : RetrofitResponseApi6(), IComplaintCausesList
