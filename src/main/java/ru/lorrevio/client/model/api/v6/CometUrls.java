package ru.lorrevio.client.model.api.v6;

import ru.lorrevio.client.model.api.ICometUrls;

import unnamed.JsonFieldName;

/**
 * URLs come from the JSON "http", "ws" and "websocket" fields. Nothing in this class sets them any
 * other way.
 */
public class CometUrls implements ICometUrls {
    @JsonFieldName("http")
    private String mHttpUrl;

    @JsonFieldName("ws")
    private String mWsUrl;

    @JsonFieldName("websocket")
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
