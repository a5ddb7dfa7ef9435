/*
 * Parcelable value that carries a redirection type code, an optional photo id and an
 * openTargetOnly flag, so it can be passed with navigator calls. The type codes run from -1
 * (unknown) to 15. setPhotoId changes the type to PROFILE_PHOTO as a side effect. writeToParcel
 * and the Parcel constructor must keep the same field order.
 */
package ru.lorrevio.client.v2.utils.initialization.deeplink;

import android.os.Parcel;
import android.os.Parcelable;

public class RedirectionEssence implements Parcelable {

    /**
     * Shared code space: MyLinkRedirection compares detected types against these values, and -1 is
     * also written as a literal there.
     */
    public static final int REDIRECTION_UNKNOWN = -1;
    public static final int REDIRECTION_PROFILE = 0;
    public static final int REDIRECTION_PROFILE_PHOTO = 1;
    public static final int REDIRECTION_PROFILE_UPLOAD_PHOTO = 2;
    public static final int REDIRECTION_PROFILE_EDIT = 3;
    public static final int REDIRECTION_HIT_LIST = 4;
    public static final int REDIRECTION_CONTACTS = 5;
    public static final int REDIRECTION_SEARCH = 6;
    public static final int REDIRECTION_SETTINGS_NOTIFICATION = 7;
    public static final int REDIRECTION_SETTINGS_PRIVATE = 8;
    public static final int REDIRECTION_SETTINGS_SUPPORT = 9;
    public static final int REDIRECTION_SETTINGS_PASSWORD = 10;
    public static final int REDIRECTION_SETTINGS_VIP = 11;
    public static final int REDIRECTION_STREAM = 12;
    public static final int REDIRECTION_SETTINGS_PAYMENTS = 13;
    public static final int REDIRECTION_DELETE_PROFILE = 14;
    public static final int REDIRECTION_SETTINGS_EMAIL = 15;


    /**
     * The constructors overwrite this start value; it stays -1 only when a caller passes -1.
     */
    public int redirectionType = REDIRECTION_UNKNOWN;
    /**
     * Defaults to 0 when no photo id is set.
     */
    public int photoId;
    /**
     * Final, so it is fixed at construction; the one-argument constructor sets it to false.
     */
    public final boolean openTargetOnly;


    public int getPhotoId() {
        return photoId;
    }

    public int getRedirectionType() {
        return redirectionType;
    }

    /**
     * Also switches the type, so setting a photo on any essence turns it into a profile-photo
     * redirection.
     */
    public void setPhotoId(int id) {
        this.photoId = id;
        redirectionType = REDIRECTION_PROFILE_PHOTO;
    }

    public boolean shouldOpenTargetOnly() {
        return openTargetOnly;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(photoId);
        dest.writeInt(redirectionType);
        // The boolean travels as an int, 1 or 0; the reader treats only 1 as true.
        dest.writeInt(openTargetOnly ? 1 : 0);
    }

    public static final Creator<RedirectionEssence> CREATOR = new Creator<RedirectionEssence>() {
        @Override
        public RedirectionEssence createFromParcel(Parcel in) {
            return new RedirectionEssence(in);
        }

        @Override
        public RedirectionEssence[] newArray(int size) {
            return new RedirectionEssence[size];
        }

    };

    public RedirectionEssence(int rType) {
        this(rType, false);
    }

    public RedirectionEssence(int rType, boolean openTargetOnly) {
        redirectionType = rType;
        this.openTargetOnly = openTargetOnly;
    }

    /**
     * Reads in the same order writeToParcel writes: photoId, type, then flag.
     */
    public RedirectionEssence(Parcel src) {
        photoId = src.readInt();
        redirectionType = src.readInt();
        openTargetOnly = src.readInt() == 1;
    }
}
