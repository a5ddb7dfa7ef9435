package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * time is a Float while endTime is a Long; both are sent as given under their JSON keys.
 */
data class BtpStatRequest(
        @JsonFieldName("service")
        private val service: String,
        @JsonFieldName("operation")
        private val operation: String,
        @JsonFieldName("context")
        private val context: String,
        @JsonFieldName("time")
        private val time: Float,
        @JsonFieldName("endTime")
        private val endTime: Long
)
