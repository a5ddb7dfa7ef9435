/*
 * Gson response whose "allowed" key is returned by isAllowed; the flag reads false when the key is
 * missing.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6;

import com.google.gson.annotations.SerializedName;

public class VideoRewardAllowResponse extends RetrofitResponseApi6 {
    @SerializedName("allowed")
    protected boolean mIsAllowed = false;

    public boolean isAllowed() {
        return mIsAllowed;
    }
}
