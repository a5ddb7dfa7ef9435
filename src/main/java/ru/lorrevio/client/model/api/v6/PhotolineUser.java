/*
 * Author of a photoline post, filled by Gson. Plain fields come back unchanged. Online and
 * verified-photo state live inside the optional statuses object and are read through it.
 */
package ru.lorrevio.client.model.api.v6;

import androidx.annotation.Nullable;

import ru.lorrevio.client.model.api.IPhotolineUser;

import com.google.gson.annotations.SerializedName;

public class PhotolineUser implements IPhotolineUser {

    @SerializedName("aid")
    private int mAnketaId;

    @SerializedName("name")
    private String mName;

    @SerializedName("age")
    private int mAge;

    @SerializedName("gender")
    private String mGender;

    /**
     * The locationIds key maps onto a whole Location object holding several ids, not a single id.
     */
    @SerializedName("locationIds")
    private Location mLocationId;

    @SerializedName("locationName")
    private String mLocationName;

    @SerializedName("isVip")
    private boolean mIsVip;

    @Nullable
    @SerializedName("statuses")
    private ProfileStatuses mStatuses;


    @Override
    public int getAge() {
        return mAge;
    }

    @Override
    public int getAnketaId() {
        return mAnketaId;
    }

    @Override
    public String getGender() {
        return mGender;
    }

    @Override
    public String getLocationName() {
        return mLocationName;
    }

    @Override
    public String getUserName() {
        return mName;
    }

    @Override
    public boolean isVip() {
        return mIsVip;
    }


    @Override
    public boolean getHasVerifiedPhoto() {
        // Both the statuses object and its entry may be absent, so each is checked before isOn is
        // called; missing data reads as false.
        if (mStatuses != null && mStatuses.getHasVerifiedPhoto() != null) {
            return mStatuses.getHasVerifiedPhoto().isOn();
        }
        return false;
    }


    @Override
    public boolean isOnline() {
        // Same null-safe read as the verified-photo flag, so a user with no status data counts as
        // offline.
        if (mStatuses != null && mStatuses.getOnline() != null) {
            return mStatuses.getOnline().isOn();
        }
        return false;
    }


}
