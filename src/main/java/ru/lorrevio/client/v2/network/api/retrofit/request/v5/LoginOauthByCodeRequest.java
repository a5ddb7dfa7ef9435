package ru.lorrevio.client.v2.network.api.retrofit.request.v5;

import unnamed.d6f;

public class LoginOauthByCodeRequest extends RetrofitRequestApi5 {

    @d6f("code")
    private String mCode;

    @d6f("state")
    private String mState;

    @d6f("vendor")
    private String mVendor;

    @d6f("appId")
    private String mAppId;

    /**
     * Values are stored as given without null checks; the base constructor sets location and
     * language.
     */
    public LoginOauthByCodeRequest(String code, String state, String vendor, String appId) {
        mCode = code;
        mState = state;
        mVendor = vendor;
        mAppId = appId;

    }
}
