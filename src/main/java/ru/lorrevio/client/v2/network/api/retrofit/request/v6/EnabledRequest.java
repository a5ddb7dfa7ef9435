/*
 * Request body for api v6 with one final boolean under "enabled"; EnableRequest differs only by
 * using "enable".
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6;

import com.google.gson.annotations.SerializedName;

/**
 * Request carrying an "enabled" flag
 */
public class EnabledRequest extends RetrofitRequestApi6 {
    @SerializedName("enabled")
    private final boolean mEnabled;

    public EnabledRequest(boolean enabled) {
        mEnabled = enabled;
    }
}
