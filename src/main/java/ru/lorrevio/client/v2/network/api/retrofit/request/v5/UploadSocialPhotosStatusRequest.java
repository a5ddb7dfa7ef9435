package ru.lorrevio.client.v2.network.api.retrofit.request.v5;

import unnamed.d6f;

public class UploadSocialPhotosStatusRequest extends RetrofitRequestApi5 {

    /**
     * Stays 0 until the caller sets it.
     */
    @d6f("request_id")
    public int requestId;
}
