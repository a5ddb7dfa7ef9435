package ru.lorrevio.client.v2.network.api.retrofit.request.v6;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the call that edits a comment: the commented content's id and the new text.
 */
public class CommentEditRequest extends RetrofitRequestApi6 {

    @SerializedName("contentId")
    private final String mContentId;

    @SerializedName("text")
    private final String mText;

    public CommentEditRequest(String contentId, String text) {
        mContentId = contentId;
        mText = text;
    }
}
