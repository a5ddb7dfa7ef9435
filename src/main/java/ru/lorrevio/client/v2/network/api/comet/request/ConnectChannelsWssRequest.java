/*
 * Socket request that copies lifetime, timeout and the channel list from a ChannelParameters
 * object. Gson serializes them as lifetime, timeout and channels.
 */
package ru.lorrevio.client.v2.network.api.comet.request;

import java.util.ArrayList;
import java.util.List;

import ru.lorrevio.client.model.api.v6.comet.ChannelParameters;
import ru.lorrevio.client.model.api.v6.comet.channel.Channel;

import com.google.gson.annotations.SerializedName;

public class ConnectChannelsWssRequest implements ISocketsRequest {

    @SerializedName("lifetime")
    private int mLifetime;

    @SerializedName("timeout")
    private int mTimeout;

    @SerializedName("channels")
    private List<Channel> mChannels = new ArrayList<>();

    public ConnectChannelsWssRequest(ChannelParameters channelParameters) {
        mLifetime = channelParameters.getLifetime();
        mTimeout = channelParameters.getTimeout();
        // The elements are copied into this object's own list, so later changes to the list in
        // channelParameters are not seen here.
        mChannels.addAll(channelParameters.getChannels());
    }

}
