/*
 * Reads four separate incognito request flags from a v5 reply; each is false when its key is
 * missing, and nothing here makes them mutually exclusive, so several may be true at once.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v5;

import ru.lorrevio.client.v2.network.api.data.IApiData;
import ru.lorrevio.client.v2.network.api.data.IIncognitoStatus;

import com.google.gson.annotations.SerializedName;

public class IncognitoStatusResponse extends RetrofitResponseApi5 implements IIncognitoStatus, IApiData {

    @SerializedName("isPending")
    private boolean mIsPending;

    @SerializedName("isApproved")
    private boolean mIsApproved;

    @SerializedName("isDeclined")
    private boolean mIsDeclined;

    @SerializedName("isSent")
    private boolean mIsSent;

    @Override
    public boolean isPending() {
        return mIsPending;
    }

    @Override
    public boolean isApproved() {
        return mIsApproved;
    }

    @Override
    public boolean isDeclined() {
        return mIsDeclined;
    }

    @Override
    public boolean isSent() {
        return mIsSent;
    }
}
