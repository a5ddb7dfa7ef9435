/*
 * Stat body of service, operation and context, with a float time and a long end time.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

/**
 * Declares no supertype, unlike the other request bodies in this package.
 */
data class BtpStatRequest(
        @SerializedName("service")
        private val service: String,
        @SerializedName("operation")
        private val operation: String,
        @SerializedName("context")
        private val context: String,
        @SerializedName("time")
        private val time: Float,
        @SerializedName("endTime")
        private val endTime: Long
)
