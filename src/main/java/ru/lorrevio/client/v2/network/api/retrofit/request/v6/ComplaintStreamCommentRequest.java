package ru.lorrevio.client.v2.network.api.retrofit.request.v6;

/**
 * A complaint about a comment in a stream.
 */
public class ComplaintStreamCommentRequest extends RetrofitRequestApi6 {
    public long streamId;

    public long commentId;

    public String reason;
}
