/*
 * Response with one flag read from the JSON key enabled and exposed through IEroticPhotosEnabled.
 * It stays false when the key is absent.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6;

import ru.lorrevio.client.v2.network.api.data.IEroticPhotosEnabled;

import com.google.gson.annotations.SerializedName;

/**
 * Checking the availability of uploading erotic photos.
 */

public class EroticPhotosEnabled extends RetrofitResponseApi6 implements IEroticPhotosEnabled {

    @SerializedName("enabled")
    private boolean mEnabled;

    @Override
    public boolean isEnabled() {
        return mEnabled;
    }
}
