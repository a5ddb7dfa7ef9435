/*
 * Retrofit interface that posts a raw request body to the OAuth access-token path and parses the
 * reply as InstagramAuth.
 */
package ru.lorrevio.client.v2.network.api.retrofit.client;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import ru.lorrevio.client.v2.domain.social.instagram.model.media.InstagramAuth;

public interface InstagramAuthClient {
    @POST("oauth/access_token")
    Call<InstagramAuth> getAccessToken(@Body RequestBody body);
}
