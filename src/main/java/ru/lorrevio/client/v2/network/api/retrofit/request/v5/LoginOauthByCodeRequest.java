/*
 * Request body for api v5 carrying an OAuth code, state, vendor and app id under their Gson keys,
 * plus the location and language fields set by RetrofitRequestApi5's constructor.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v5;

import com.google.gson.annotations.SerializedName;

public class LoginOauthByCodeRequest extends RetrofitRequestApi5 {

    @SerializedName("code")
    private String mCode;

    @SerializedName("state")
    private String mState;

    @SerializedName("vendor")
    private String mVendor;

    @SerializedName("appId")
    private String mAppId;

    public LoginOauthByCodeRequest(String code, String state, String vendor, String appId) {
        mCode = code;
        mState = state;
        mVendor = vendor;
        mAppId = appId;

    }
}
