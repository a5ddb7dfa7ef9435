/*
 * JSON-RPC request body for connecting to comet channels. Gson writes its three public fields
 * under the method, params and jsonrpc keys.
 */
package ru.lorrevio.client.v2.network.api.comet.request;

import ru.lorrevio.client.model.api.v6.comet.ChannelParameters;

import com.google.gson.annotations.SerializedName;

public class ConnectChannelsRequest {

    @SerializedName("method")
    public String method;

    @SerializedName("params")
    public ChannelParameters params;

    @SerializedName("jsonrpc")
    public String jsonRpcVersion;

}
