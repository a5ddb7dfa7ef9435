/*
 * Request body asking for interests to be filled in for one user, sent as the numeric "userId"
 * field.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6;

import com.google.gson.annotations.SerializedName;

public class AskToFillInterestsRequest extends RetrofitRequestApi6 {

    @SerializedName("userId")
    private long mUserId;

    public AskToFillInterestsRequest(long userId) {
        mUserId = userId;
    }
}
