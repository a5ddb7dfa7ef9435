package ru.lorrevio.client.v2.network.api.retrofit.client;

import okhttp3.l;

import unnamed.ApiCall;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface InstagramAuthClient {
    @POST("oauth/access_token")
    ApiCall<Object> getAccessToken(@Body l body);
}
