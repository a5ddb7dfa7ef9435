package ru.lorrevio.client.v2.network.api.retrofit.request.v6;

import unnamed.d6f;

/**
 * Request carrying a "hidden" flag
 */
public class HiddenRequest extends RetrofitRequestApi6 {
    /**
     * Not final, but private with no setter, so only the constructor sets it.
     */
    @d6f("hidden")
    private boolean mHidden;

    public HiddenRequest(boolean hidden) {
        mHidden = hidden;
    }
}
