package ru.lorrevio.client.v2.network.api.retrofit.response.v6;

import unnamed.JsonFieldName;

public class VideoRewardAllowResponse extends RetrofitResponseApi6 {
    /**
     * Stays false when the response omits "allowed".
     */
    @JsonFieldName("allowed")
    protected boolean mIsAllowed = false;

    public boolean isAllowed() {
        return mIsAllowed;
    }
}
