package ru.lorrevio.client.model.api.v6.comet.content.streams

import com.google.gson.annotations.SerializedName
import ru.lorrevio.client.model.api.StreamStatus

/**
 * The state part of a StreamsStatusEvent.
 */
data class StreamContentStatus(
    @SerializedName("status")
    val status: StreamStatus
)
