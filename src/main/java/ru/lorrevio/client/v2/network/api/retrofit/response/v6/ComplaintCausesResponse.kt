package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.model.api.v6.ComplaintCause
import ru.lorrevio.client.v2.network.api.data.IComplaintCausesList

import com.google.gson.annotations.SerializedName as t0a

/**
 * Both fields may be null, and a null list differs from an empty one.
 */
data class ComplaintCausesResponse(
        @t0a("type")override val type: String?,
        @t0a("causes")override val causes: List<ComplaintCause>?
) : RetrofitResponseApi6(), IComplaintCausesList
