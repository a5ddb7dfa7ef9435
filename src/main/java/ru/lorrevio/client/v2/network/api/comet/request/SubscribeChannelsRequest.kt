/*
 * Socket request body that Gson serializes as a method name plus the channel list under the params
 * key.
 */
package ru.lorrevio.client.v2.network.api.comet.request

import ru.lorrevio.client.model.api.v6.comet.channel.IChannel

import com.google.gson.annotations.SerializedName

class SubscribeChannelsRequest(
    @SerializedName("method")
    private val method: String,
    @SerializedName("params")
    private val channels: List<IChannel>
) : ISocketsRequest
