/*
 * Groups thirteen ProfileStatus entries into one Parcelable object, each read by Gson from its own
 * JSON key, such as sms, vip, online or wink. Each entry is written and read as a nested
 * Parcelable in one fixed order, so writeToParcel and the parcel constructor must list the fields
 * identically.
 */
package ru.lorrevio.client.model.api.v6;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ProfileStatuses implements Serializable, Parcelable {

    /**
     * Online-status codes run from 0 for hidden and 1 for offline up to 2, 3 and 4 for three
     * online levels.
     */
    public static final int ONLINE_STATUS_HIDE = 0;
    public static final int ONLINE_STATUS_OFFLINE = 1;
    public static final int ONLINE_STATUS_ONLINE_1 = 2;
    public static final int ONLINE_STATUS_ONLINE_2 = 3;
    public static final int ONLINE_STATUS_ONLINE_3 = 4;

    /**
     * Each field holds a whole ProfileStatus object rather than a boolean, so callers check isOn
     * on the returned entry.
     */
    @SerializedName("sms")
    private ProfileStatus mSms;

    @SerializedName("vip")
    private ProfileStatus mVip;

    @SerializedName("real")
    private ProfileStatus mReal;

    @SerializedName("boostUp")
    private ProfileStatus mBoostUp;

    @SerializedName("geoCoords")
    private ProfileStatus mGeoCoords;

    @SerializedName("online")
    private ProfileStatus mOnline;

    @SerializedName("birthday")
    private ProfileStatus mBirthday;

    @SerializedName("geoDistance")
    private ProfileStatus mGeoDistance;

    @SerializedName("hasVerifiedPhoto")
    private ProfileStatus mHasVerifiedPhoto;

    @SerializedName("intersection")
    private ProfileStatus mIntersection;

    @SerializedName("spaceTimeLocation")
    private ProfileStatus mSpaceTimeLocation;

    @SerializedName("wink")
    private ProfileStatus mWink;

    @SerializedName("inMyFavorites")
    private ProfileStatus mInMyFavorites;

    /**
     * Each readParcelable call consumes one nested entry in writeToParcel's order. The
     * ProfileStatus class loader lets the Parcel locate ProfileStatus.CREATOR. writeParcelable
     * stores a null entry as a marker, so a missing status comes back as null without breaking the
     * sequence.
     */
    public ProfileStatuses(Parcel in) {
        mSms = in.readParcelable(ProfileStatus.class.getClassLoader());
        mVip = in.readParcelable(ProfileStatus.class.getClassLoader());
        mReal = in.readParcelable(ProfileStatus.class.getClassLoader());
        mBoostUp = in.readParcelable(ProfileStatus.class.getClassLoader());
        mGeoCoords = in.readParcelable(ProfileStatus.class.getClassLoader());
        mOnline = in.readParcelable(ProfileStatus.class.getClassLoader());
        mBirthday = in.readParcelable(ProfileStatus.class.getClassLoader());
        mGeoDistance = in.readParcelable(ProfileStatus.class.getClassLoader());
        mHasVerifiedPhoto = in.readParcelable(ProfileStatus.class.getClassLoader());
        mIntersection = in.readParcelable(ProfileStatus.class.getClassLoader());
        mSpaceTimeLocation = in.readParcelable(ProfileStatus.class.getClassLoader());
        mWink = in.readParcelable(ProfileStatus.class.getClassLoader());
        mInMyFavorites = in.readParcelable(ProfileStatus.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the constructor. A new status must be inserted at the
        // same position in both methods, or every later entry would be read into the wrong field.
        dest.writeParcelable(mSms, flags);
        dest.writeParcelable(mVip, flags);
        dest.writeParcelable(mReal, flags);
        dest.writeParcelable(mBoostUp, flags);
        dest.writeParcelable(mGeoCoords, flags);
        dest.writeParcelable(mOnline, flags);
        dest.writeParcelable(mBirthday, flags);
        dest.writeParcelable(mGeoDistance, flags);
        dest.writeParcelable(mHasVerifiedPhoto, flags);
        dest.writeParcelable(mIntersection, flags);
        dest.writeParcelable(mSpaceTimeLocation, flags);
        dest.writeParcelable(mWink, flags);
        dest.writeParcelable(mInMyFavorites, flags);
    }

    public static final Parcelable.Creator<ProfileStatuses> CREATOR = new Parcelable.Creator<ProfileStatuses>() {
        @Override
        public ProfileStatuses createFromParcel(Parcel in) {
            return new ProfileStatuses(in);
        }

        @Override
        public ProfileStatuses[] newArray(int size) {
            return new ProfileStatuses[size];
        }
    };

    /**
     * Getters return whatever Gson or the parcel supplied, which is null for a key that was absent
     * from the JSON.
     */
    public ProfileStatus getSms() {
        return mSms;
    }

    public ProfileStatus getVip() {
        return mVip;
    }

    public ProfileStatus getBoostUp() {
        return mBoostUp;
    }

    public ProfileStatus getReal() {
        return mReal;
    }

    public ProfileStatus getGeoCoords() {
        return mGeoCoords;
    }

    public ProfileStatus getOnline() {
        return mOnline;
    }

    public ProfileStatus getBirthday() {
        return mBirthday;
    }

    public ProfileStatus getGeoDistance() {
        return mGeoDistance;
    }

    public ProfileStatus getHasVerifiedPhoto() {
        return mHasVerifiedPhoto;
    }

    public ProfileStatus getIntersection() {
        return mIntersection;
    }

    public ProfileStatus getSpaceTimeLocation() {
        return mSpaceTimeLocation;
    }

    public ProfileStatus getWink() {
        return mWink;
    }

    public ProfileStatus getInMyFavorites() {
        return mInMyFavorites;
    }
}
