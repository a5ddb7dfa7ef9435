/*
 * Request body for api v5 sending one numeric "request_id" with the inherited fields.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v5;

import com.google.gson.annotations.SerializedName;

public class UploadSocialPhotosStatusRequest extends RetrofitRequestApi5 {

    @SerializedName("request_id")
    public int requestId;
}
