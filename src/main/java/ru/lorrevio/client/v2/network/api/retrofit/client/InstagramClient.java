package ru.lorrevio.client.v2.network.api.retrofit.client;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface InstagramClient {
    @GET("me/media")
    Call<Object> getMedia(@Query("fields") String fields, @Query("limit") int limit);

    @GET("{media-id}/children")
    Call<Object> getChildrenMedia(@Path("media-id") String mediaId,
                                 @Query("fields") String fields, @Query("limit") int limit);
}
