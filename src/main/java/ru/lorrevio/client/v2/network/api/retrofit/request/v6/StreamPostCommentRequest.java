package ru.lorrevio.client.v2.network.api.retrofit.request.v6;

import unnamed.ApiField;

@SuppressWarnings("WeakerAccess")
public class StreamPostCommentRequest extends RetrofitRequestApi6 {

    @ApiField("type")
    private final String mType;

    @ApiField("text")
    private final String mText;

    public StreamPostCommentRequest(String type, String text) {
        mType = type;
        mText = text;
    }
}
