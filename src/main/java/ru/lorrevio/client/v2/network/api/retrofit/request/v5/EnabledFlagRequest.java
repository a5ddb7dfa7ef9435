/*
 * Request wrapping one boolean that only the constructor sets and isEnabled reads.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v5;

import com.google.gson.annotations.SerializedName;

public class EnabledFlagRequest extends RetrofitRequestApi5 {
    /**
     * Gson uses the JSON key enabled here, not the field's Java name.
     */
    @SerializedName("enabled")
    private boolean mIsEnabled;

    public EnabledFlagRequest(boolean isEnabled) {
        mIsEnabled = isEnabled;
    }

    public boolean isEnabled() {
        return mIsEnabled;
    }
}
