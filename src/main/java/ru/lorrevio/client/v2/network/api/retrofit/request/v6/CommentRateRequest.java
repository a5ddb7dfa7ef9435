package ru.lorrevio.client.v2.network.api.retrofit.request.v6;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the calls that like or unlike a comment: the id of what is rated.
 */
public class CommentRateRequest extends RetrofitRequestApi6 {

    @SerializedName("contentId")
    private final String mContentId;

    public CommentRateRequest(String contentId) {
        mContentId = contentId;
    }
}
