package ru.lorrevio.client.v2.network.api.retrofit.client;

import unnamed.ApiCall;
import unnamed.HttpGet;
import unnamed.PathParam;
import unnamed.QueryParam;

public interface InstagramClient {
    @HttpGet("me/media")
    ApiCall<Object> getMedia(@QueryParam("fields") String fields, @QueryParam("limit") int limit);

    @HttpGet("{media-id}/children")
    ApiCall<Object> getChildrenMedia(@PathParam("media-id") String mediaId,
                                 @QueryParam("fields") String fields, @QueryParam("limit") int limit);
}
