/*
 * Retrofit interface for reading the current user's media and the children of one media item, each
 * returned wrapped in an InstagramEnvelope.
 */
package ru.lorrevio.client.v2.network.api.retrofit.client;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import ru.lorrevio.client.v2.domain.social.instagram.model.InstagramEnvelope;
import ru.lorrevio.client.v2.domain.social.instagram.model.media.InstagramMedia;

public interface InstagramClient {
    @GET("me/media")
    Call<InstagramEnvelope<InstagramMedia>> getMedia(@Query("fields") String fields, @Query("limit") int limit);

    /**
     * Retrofit puts mediaId in place of {media-id} in the path, URL-encoding it by default; fields
     * and limit go into the query string.
     */
    @GET("{media-id}/children")
    Call<InstagramEnvelope<InstagramMedia>> getChildrenMedia(@Path("media-id") String mediaId,
                                 @Query("fields") String fields, @Query("limit") int limit);
}
