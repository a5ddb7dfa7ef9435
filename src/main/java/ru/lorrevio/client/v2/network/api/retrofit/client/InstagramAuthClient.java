package ru.lorrevio.client.v2.network.api.retrofit.client;

import okhttp3.l;

import unnamed.ApiCall;
import unnamed.BodyParam;
import unnamed.HttpPost;

public interface InstagramAuthClient {
    @HttpPost("oauth/access_token")
    ApiCall<Object> getAccessToken(@BodyParam l body);
}
