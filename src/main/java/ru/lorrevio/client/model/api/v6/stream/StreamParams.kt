package ru.lorrevio.client.model.api.v6.stream

import com.google.gson.annotations.SerializedName
import ru.lorrevio.client.model.api.IStreamParams

/**
 * How to reach a stream, from the "params" of its start or join answer: the HLS address that the
 * viewer plays and the RTMP address the streamer broadcasts to (the JSON keys are guesses, after the
 * interface's names).
 */
data class StreamParams(
    @SerializedName("hlsUrl")
    override val hlsUrl: String?,
    @SerializedName("rtmpUrl")
    override val rtmpUrl: String? = null,
    @SerializedName("channels")
    override val channels: List<String>? = null
) : IStreamParams
