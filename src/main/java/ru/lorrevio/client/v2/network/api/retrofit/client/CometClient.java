/*
 * Retrofit calls for channel connect and channel data. Both post to one path and differ only in
 * body and response type.
 */
package ru.lorrevio.client.v2.network.api.retrofit.client;

import ru.lorrevio.client.v2.network.api.comet.request.ChannelsDataRequest;
import ru.lorrevio.client.v2.network.api.comet.request.ConnectChannelsRequest;
import ru.lorrevio.client.v2.network.api.comet.response.ChannelsDataResponse;
import ru.lorrevio.client.v2.network.api.comet.response.ConnectChannelsResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CometClient {

    /**
     * A leading slash resolves from the host root, so any path in the base URL is dropped.
     */
    @POST("/jsonrpc")
    Call<ConnectChannelsResponse> connectToChannels(@Body ConnectChannelsRequest connectChannelsRequest);

    @POST("/jsonrpc")
    Call<ChannelsDataResponse> getChannelsData(@Body ChannelsDataRequest channelsDataRequest);

}
