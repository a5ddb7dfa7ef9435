package ru.lorrevio.client.v2.network.api.comet.request;

import unnamed.JsonFieldName;

/**
 * Represents  data and format of server request for obtaining list of channels.
 */
public class ChannelsDataRequest {

    @JsonFieldName("method")
    public String method;

    /**
     * Created up front so callers can set params.token without a null check.
     */
    @JsonFieldName("params")
    public Parameters params = new Parameters();

    @JsonFieldName("jsonrpc")
    public String jsonRpcVersion;

    /**
     * A non-static inner class, so each Parameters belongs to an enclosing request.
     */
    public class Parameters {

        @JsonFieldName("uuid")
        public String token;

    }
}
