/*
 * Gson-filled holder for three server addresses under the keys "http", "ws" and "websocket". The
 * class never assigns these fields itself, so their values come only from deserialization.
 */
package ru.lorrevio.client.model.api.v6;

import ru.lorrevio.client.model.api.ICometUrls;

import com.google.gson.annotations.SerializedName;

public class CometUrls implements ICometUrls {
    @SerializedName("http")
    private String mHttpUrl;

    @SerializedName("ws")
    private String mWsUrl;

    @SerializedName("websocket")
    private String mWebSocket;

    @Override
    public String getHttpUrl() {
        return mHttpUrl;
    }

    @Override
    public String getWsUrl() {
        return mWsUrl;
    }

    @Override
    public String getSocketUrl() {
        return mWebSocket;
    }
}
