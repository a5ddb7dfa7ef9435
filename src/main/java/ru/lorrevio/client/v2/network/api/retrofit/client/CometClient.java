package ru.lorrevio.client.v2.network.api.retrofit.client;

import ru.lorrevio.client.v2.network.api.comet.request.ChannelsDataRequest;
import ru.lorrevio.client.v2.network.api.comet.request.ConnectChannelsRequest;
import ru.lorrevio.client.v2.network.api.comet.response.ChannelsDataResponse;
import ru.lorrevio.client.v2.network.api.comet.response.ConnectChannelsResponse;

import unnamed.jc1;
import unnamed.k01;
import unnamed.v7c;

public interface CometClient {

    /**
     * Both calls use the same /jsonrpc path. Which operation runs depends only on the request
     * object passed.
     */
    @v7c("/jsonrpc")
    jc1<ConnectChannelsResponse> connectToChannels(@k01 ConnectChannelsRequest connectChannelsRequest);

    @v7c("/jsonrpc")
    jc1<ChannelsDataResponse> getChannelsData(@k01 ChannelsDataRequest channelsDataRequest);

}
