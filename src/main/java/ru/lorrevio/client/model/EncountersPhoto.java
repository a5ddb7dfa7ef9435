/*
 * Holds one photo record that Gson reads from JSON, with each field bound to the key named in its
 * annotation, and exposes four of those values through the IEncountersPhoto getters.
 */
package ru.lorrevio.client.model;

import com.google.gson.annotations.SerializedName;

import ru.lorrevio.client.v2.network.api.data.IEncountersPhoto;

public class EncountersPhoto implements IEncountersPhoto {

    @SerializedName("anketaId")
    public int mAnketaId;
    /**
     * The JSON key "ratingId" fills this field, and getEncountersId returns it.
     */
    @SerializedName("ratingId")
    public int mEncountersId;
    @SerializedName("photoId")
    public int mPhotoId;
    @SerializedName("amountVotes")
    public int mAmountVotes;
    @SerializedName("rating")
    public float mRating;
    @SerializedName("photoUrlSquare")
    public String mPhotoUrlSquare;
    @SerializedName("largeSquarePhotoUrl")
    public String mLargeSquarePhotoUrl;
    @SerializedName("hugePhotoUrl")
    public String mHugePhotoUrl;
    /**
     * Kept as the raw string from JSON; nothing here parses it into a date.
     */
    @SerializedName("uploadDate")
    public String mUploadDate;

    @Override
    public int getAnketaId() {
        return mAnketaId;
    }

    @Override
    public int getEncountersId() {
        return mEncountersId;
    }

    @Override
    public String getHugePhotoUrl() {
        return mHugePhotoUrl;
    }

    @Override
    public int getPhotoId() {
        return mPhotoId;
    }

}
