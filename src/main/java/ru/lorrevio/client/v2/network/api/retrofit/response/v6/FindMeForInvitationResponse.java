package ru.lorrevio.client.v2.network.api.retrofit.response.v6;

import com.google.gson.annotations.SerializedName;

import ru.lorrevio.client.v2.network.api.data.IFindMeForInvitation;

/**
 * Whether the own profile is hidden from friends who look for it to invite (Api6.getFindMeForInvitation).
 */
public class FindMeForInvitationResponse extends RetrofitResponseApi6 implements IFindMeForInvitation {

    @SerializedName("hidden")
    private boolean mHidden;

    @Override
    public boolean isHidden() {
        return mHidden;
    }
}
