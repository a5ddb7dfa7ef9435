package ru.lorrevio.client.v2.network.api.comet.request;

import ru.lorrevio.client.model.api.v6.comet.ChannelParameters;

import unnamed.JsonFieldName;

public class ConnectChannelsRequest {

    @JsonFieldName("method")
    public String method;

    /**
     * Unlike ChannelsDataRequest, params starts null here and the caller supplies the whole
     * object.
     */
    @JsonFieldName("params")
    public ChannelParameters params;

    @JsonFieldName("jsonrpc")
    public String jsonRpcVersion;

}
