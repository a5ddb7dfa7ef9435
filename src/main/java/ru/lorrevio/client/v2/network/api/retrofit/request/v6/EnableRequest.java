/*
 * Request body for api v6 with one final boolean under "enable"; EnabledRequest differs only by
 * using "enabled".
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6;

import com.google.gson.annotations.SerializedName;

/**
 * Request carrying an "enable" flag
 */
public class EnableRequest extends RetrofitRequestApi6 {
    @SerializedName("enable")
    private final boolean mEnable;

    public EnableRequest(boolean enable) {
        mEnable = enable;
    }
}
