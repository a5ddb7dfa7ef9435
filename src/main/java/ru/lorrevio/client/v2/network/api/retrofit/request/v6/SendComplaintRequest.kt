/*
 * Request body for a complaint, carrying the violator's id, the complaint type, a cause code and
 * the id of the reported entity.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import ru.lorrevio.client.model.api.IComplaint.ComplaintType
import com.google.gson.annotations.SerializedName

/**
 * All fields are private and are read only during serialization. Because this is a data class,
 * equality still compares all four.
 */
data class SendComplaintRequest(
        @SerializedName("violatorId")
        private val violatorId: Int,

        @SerializedName("type")
        private val type: ComplaintType,

        @SerializedName("cause")
        private val cause: Int,

        @SerializedName("entityId")
        private val entityId: Long

) : RetrofitRequestApi6()
