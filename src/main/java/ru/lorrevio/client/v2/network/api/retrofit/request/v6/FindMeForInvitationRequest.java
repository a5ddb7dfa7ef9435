/*
 * Request body carrying one "hidden" flag. With true the account is marked hidden; with false it
 * is not.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6;

import com.google.gson.annotations.SerializedName;

public class FindMeForInvitationRequest extends RetrofitRequestApi6 {

    @SerializedName("hidden")
    private boolean mIsHidden;

    public FindMeForInvitationRequest(boolean isHidden) {
        mIsHidden = isHidden;
    }
}
