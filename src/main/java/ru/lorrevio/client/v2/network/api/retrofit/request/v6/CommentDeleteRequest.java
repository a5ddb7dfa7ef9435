package ru.lorrevio.client.v2.network.api.retrofit.request.v6;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the call that deletes a comment: the comment's id.
 */
public class CommentDeleteRequest extends RetrofitRequestApi6 {

    @SerializedName("commentId")
    private final String mCommentId;

    public CommentDeleteRequest(String commentId) {
        mCommentId = commentId;
    }
}
