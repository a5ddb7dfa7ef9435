/*
 * Represents one photo by its numeric ids and several image URLs of different sizes, filled by
 * Gson and rebuilt from a Parcel through CREATOR. The IPhoto and IAttachedPhoto getters map onto
 * these fields, and the status-style getters return fixed values. Equality and hash code depend
 * only on the id, so two instances with the same id but different URLs are equal.
 */
package ru.lorrevio.client.model.api.v6;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.Objects;

import ru.lorrevio.client.model.api.IAttachedPhoto;
import ru.lorrevio.client.model.api.IPhoto;

import com.google.gson.annotations.SerializedName;

public class Photo implements IPhoto, IAttachedPhoto, Serializable {

    public static final Parcelable.Creator<Photo> CREATOR = new Parcelable.Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel in) {
            return new Photo(in);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };

    @SerializedName("aid")
    private int mAId;

    @SerializedName("id")
    private Long mId;

    @SerializedName("xHuge")
    private String mXHuge;

    @SerializedName("square")
    private String mSquare;

    @SerializedName("medium")
    private String mMedium;

    @SerializedName("small")
    private String mSmall;

    @SerializedName("smallWithFace")
    private String mSmallWithFace;

    @SerializedName("squareLarge")
    private String mSquareLarge;

    @SerializedName("squareSmall")
    private String mSquareSmall;

    @SerializedName("albumId")
    private long mAlbumId;

    /**
     * Reads in the same order writeToParcel writes: the aid int, the id long, then six URL strings
     * from square to squareSmall. Changing one side alone shifts every later field.
     */
    private Photo(Parcel in) {
        mAId = in.readInt();
        mId = in.readLong();
        mSquare = in.readString();
        mMedium = in.readString();
        mSmall = in.readString();
        mSmallWithFace = in.readString();
        mSquareLarge = in.readString();
        mSquareSmall = in.readString();
    }

    @Override
    public boolean isReject() {
        return false;
    }

    @Override
    public String getStatus() {
        // Every photo of this type reports the status "approved".
        return "approved";
    }

    @Override
    public boolean isDefault() {
        return false;
    }

    @Override
    public long getId() {
        return mId;
    }

    @Override
    public String getName() {
        return "";
    }

    @Nullable
    @Override
    public String getXHugePhotoUrl() {
        return mXHuge;
    }

    /**
     * The huge size reuses the medium URL.
     */
    @Override
    public String getHugePhotoUrl() {
        return mMedium;
    }

    @Override
    public String getMediumPhotoUrl() {
        return getMedium();
    }

    @Override
    public String getSmallPhotoUrl() {
        return getSmall();
    }

    /**
     * No large URL is stored, so this returns null.
     */
    @Override
    public String getLargePhotoUrl() {
        return null;
    }

    @Override
    public String getSquarePhotoUrl() {
        return getSquare();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mAId);
        dest.writeLong(mId);
        dest.writeString(mSquare);
        dest.writeString(mMedium);
        dest.writeString(mSmall);
        dest.writeString(mSmallWithFace);
        dest.writeString(mSquareLarge);
        dest.writeString(mSquareSmall);
    }

    public int getAId() {
        return mAId;
    }

    public String getSquare() {
        return mSquare;
    }

    public String getMedium() {
        return mMedium;
    }

    public String getSmall() {
        return mSmall;
    }

    public String getSmallWithFace() {
        return mSmallWithFace;
    }

    public String getSquareLarge() {
        return mSquareLarge;
    }

    public String getSquareSmall() {
        return mSquareSmall;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        // Only the boxed ids are compared, through Objects.equals, so two photos with null ids are
        // equal and a null id never equals a non-null one.
        Photo photo = (Photo) o;

        return Objects.equals(mId, photo.mId);

    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for a null id, which stays consistent with equals.
        return Objects.hashCode(mId);
    }

    @Override
    public void setAlbumId(long albumId) {
        // Lets callers assign the album id after Gson fills the object, replacing any value read
        // from the albumId key.
        mAlbumId = albumId;
    }

    @Override
    public long getAlbumId() {
        return mAlbumId;
    }
}
