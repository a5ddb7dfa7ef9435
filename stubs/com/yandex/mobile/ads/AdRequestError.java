// Stand-in for the ad SDK's banner load error (an ad service, not rebuilt): only the members that the app's ad code calls.
package com.yandex.mobile.ads;

public class AdRequestError {
    /** No ad was served for the request. */
    public static final int CODE_NO_FILL = 4;

    private final int mCode;
    private final String mDescription;

    public AdRequestError(int code, String description) {
        mCode = code;
        mDescription = description;
    }

    public int getCode() {
        return mCode;
    }

    public String getDescription() {
        return mDescription;
    }

    @Override
    public String toString() {
        return "AdRequestError{code=" + mCode + ", description='" + mDescription + "'}";
    }
}
