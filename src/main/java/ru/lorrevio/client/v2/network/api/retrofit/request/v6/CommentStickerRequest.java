package ru.lorrevio.client.v2.network.api.retrofit.request.v6;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the call that posts a sticker as a comment to a content.
 */
public class CommentStickerRequest extends RetrofitRequestApi6 {

    @SerializedName("stickerId")
    private final int mStickerId;

    @SerializedName("contentId")
    private final String mContentId;

    public CommentStickerRequest(int stickerId, String contentId) {
        mStickerId = stickerId;
        mContentId = contentId;
    }
}
