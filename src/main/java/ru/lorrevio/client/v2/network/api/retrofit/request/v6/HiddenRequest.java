/*
 * Request body for api v6 sending one boolean under "hidden", set only in the constructor.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6;

import com.google.gson.annotations.SerializedName;

/**
 * Request carrying a "hidden" flag
 */
public class HiddenRequest extends RetrofitRequestApi6 {
    @SerializedName("hidden")
    private boolean mHidden;

    public HiddenRequest(boolean hidden) {
        mHidden = hidden;
    }
}
