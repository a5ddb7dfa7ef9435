package ru.lorrevio.client.v2.network.api.retrofit.client;

import unnamed.ApiCall;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface InstagramClient {
    @GET("me/media")
    ApiCall<Object> getMedia(@Query("fields") String fields, @Query("limit") int limit);

    @GET("{media-id}/children")
    ApiCall<Object> getChildrenMedia(@Path("media-id") String mediaId,
                                 @Query("fields") String fields, @Query("limit") int limit);
}
