/*
 * Immutable Gson request body for a stream comment, with a type string and its text. The private
 * final fields are read only by serialisation.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("WeakerAccess")
public class StreamPostCommentRequest extends RetrofitRequestApi6 {

    @SerializedName("type")
    private final String mType;

    @SerializedName("text")
    private final String mText;

    public StreamPostCommentRequest(String type, String text) {
        mType = type;
        mText = text;
    }
}
