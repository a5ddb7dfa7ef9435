/*
 * Carries the server's answer on whether ads may be shown and which SourceType they come from,
 * served through IAdsSettings; Gson fills both fields from their JSON keys, so an absent key
 * leaves false or null.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6;

import ru.lorrevio.client.v2.domain.social.advertising.SourceType;
import ru.lorrevio.client.v2.network.api.data.IAdsSettings;

import com.google.gson.annotations.SerializedName;

public class AdsAvailableResponse  extends RetrofitResponseApi6 implements IAdsSettings {
    @SerializedName("available")
    private boolean mAvailable;
    @SerializedName(value = "mediationType")
    private SourceType mSourceType;
    @Override
    public SourceType getMediationType() {
        return mSourceType;
    }

    @Override
    public boolean isAvailable() {
        return mAvailable;
    }
}
