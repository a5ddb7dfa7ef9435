package ru.lorrevio.client.v2.network.api.comet.request

import ru.lorrevio.client.model.api.v6.comet.channel.IChannel

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * The channel list is serialized under the params key, next to method.
 */
class SubscribeChannelsRequest(
    @JsonFieldName("method")
    private val method: String,
    @JsonFieldName("params")
    private val channels: List<IChannel>
) : ISocketsRequest
