package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import ru.lorrevio.client.model.api.IComplaint.ComplaintType
import com.google.gson.annotations.SerializedName as ApiField

/**
 * All fields are private; entityId is a Long, while violatorId and cause are Int.
 */
data class SendComplaintRequest(
        @ApiField("violatorId")
        private val violatorId: Int,

        @ApiField("type")
        private val type: ComplaintType,

        @ApiField("cause")
        private val cause: Int,

        @ApiField("entityId")
        private val entityId: Long

) : RetrofitRequestApi6()
