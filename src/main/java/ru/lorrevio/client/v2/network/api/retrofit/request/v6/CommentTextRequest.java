package ru.lorrevio.client.v2.network.api.retrofit.request.v6;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the call that posts a text comment to a content.
 */
public class CommentTextRequest extends RetrofitRequestApi6 {

    @SerializedName("contentId")
    private final String mContentId;

    @SerializedName("text")
    private final String mText;

    public CommentTextRequest(String contentId, String text) {
        mContentId = contentId;
        mText = text;
    }
}
