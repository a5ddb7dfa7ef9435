package ru.lorrevio.client.v2.network.api.comet.response;

import ru.lorrevio.client.v2.network.api.data.comet.IChannelConnection;

import com.google.gson.annotations.SerializedName;

/**
 * Server response to a channels connection request, carrying the connection token.
 */
public class ConnectChannelsResponse extends CometResponse implements IChannelConnection {

    /**
     * The token is the whole "params" value as a plain string, and it is null if "params" is
     * absent.
     */
    @SerializedName("params")
    private String mToken;

    @Override
    public String getToken() {
        return mToken;
    }

}
