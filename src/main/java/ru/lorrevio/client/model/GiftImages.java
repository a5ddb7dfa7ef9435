/*
 * Holds the large, medium and small gift image URLs, which Gson fills from the keys named in the
 * SerializedName annotations; the IGiftImages getters return them.
 */
package ru.lorrevio.client.model;

import ru.lorrevio.client.model.api.IGiftImages;

import com.google.gson.annotations.SerializedName;

public class GiftImages implements IGiftImages {

    @SerializedName("large")
    private String mLargeUrl;

    @SerializedName("medium")
    private String mMediumUrl;

    @SerializedName("small")
    private String mSmallUrl;

    @Override
    public String getLargeUrl() {
        return mLargeUrl;
    }

    @Override
    public String getMediumUrl() {
        return mMediumUrl;
    }

    @Override
    public String getSmallUrl() {
        return mSmallUrl;
    }
}
