package ru.lorrevio.client.v2.network.api.retrofit.request.v5;

import unnamed.JsonField;

public class EnabledFlagRequest extends RetrofitRequestApi5 {
    @JsonField("enabled")
    private boolean mIsEnabled;

    /**
     * There is no setter, so the flag stays as passed here.
     */
    public EnabledFlagRequest(boolean isEnabled) {
        mIsEnabled = isEnabled;
    }

    public boolean isEnabled() {
        return mIsEnabled;
    }
}
