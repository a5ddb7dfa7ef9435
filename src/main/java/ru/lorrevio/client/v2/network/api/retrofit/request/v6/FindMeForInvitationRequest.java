package ru.lorrevio.client.v2.network.api.retrofit.request.v6;

import unnamed.ApiField;

/**
 * Sets whether the user is hidden from invitation search.
 */
public class FindMeForInvitationRequest extends RetrofitRequestApi6 {

    @ApiField("hidden")
    private boolean mIsHidden;

    public FindMeForInvitationRequest(boolean isHidden) {
        mIsHidden = isHidden;
    }
}
