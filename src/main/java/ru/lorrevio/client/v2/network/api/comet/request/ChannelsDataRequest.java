package ru.lorrevio.client.v2.network.api.comet.request;

import com.google.gson.annotations.SerializedName;

/**
 * Represents  data and format of server request for obtaining list of channels.
 */
public class ChannelsDataRequest {

    @SerializedName("method")
    public String method;

    /**
     * Created up front so callers can set params.token without a null check.
     */
    @SerializedName("params")
    public Parameters params = new Parameters();

    @SerializedName("jsonrpc")
    public String jsonRpcVersion;

    /**
     * A non-static inner class, so each Parameters belongs to an enclosing request.
     */
    public class Parameters {

        @SerializedName("uuid")
        public String token;

    }
}
