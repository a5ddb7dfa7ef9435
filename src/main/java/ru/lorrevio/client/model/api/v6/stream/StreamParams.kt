package ru.lorrevio.client.model.api.v6.stream

import com.google.gson.annotations.SerializedName
import ru.lorrevio.client.model.api.IStreamParams

/**
 * How to reach a stream, from the "params" of its start or join answer: the HLS address that the
 * viewer plays (the JSON key is a guess, after the interface's name).
 */
data class StreamParams(
    @SerializedName("hlsUrl")
    override val hlsUrl: String?
) : IStreamParams
