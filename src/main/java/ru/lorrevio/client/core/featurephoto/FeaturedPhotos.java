/*
 * Holds a featured-photos response. Gson maps its JSON key "d" to a list of Photo entries, and
 * each entry carries a status, impression counts and a nested PhotoUrl with image links in several
 * sizes. isEmpty treats the response as empty unless at least one photo has the active status, so
 * nothing needs showing when every photo is inactive or archived. Photo and PhotoUrl are
 * Parcelable: each writes its fields in a fixed order that its Parcel constructor reads back in
 * the same order, and Photo nests its PhotoUrl inside its own parcel.
 */
package ru.lorrevio.client.core.featurephoto;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

import ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6;

import com.google.gson.annotations.SerializedName;

public class FeaturedPhotos extends RetrofitResponseApi6 {
    /**
     * The list stays null when the JSON has no "d" key, so getPhotos can return null and callers
     * must allow for it.
     */
    @SerializedName("d")
    private List<Photo> mPhotos;

    public List<Photo> getPhotos() {
        return mPhotos;
    }

    /**
     * Returns true for a null or empty list, and also when no entry is active. For example,
     * statuses "archived" and "ACTIVE" give false because isActive ignores case, while "inactive"
     * and "archived" alone give true.
     */
    public boolean isEmpty() {
        if (mPhotos == null || mPhotos.isEmpty()) {
            return true;
        }
        for (Photo p: mPhotos) {
            if (p.isActive()) {
                return false;
            }
        }
        return true;
    }

    public static class PhotoUrl implements Parcelable {

        @SerializedName("id")
        private long mId;

        @SerializedName("aid")
        private int mAId;

        @SerializedName("square")
        private String mSquareUrl;

        @SerializedName("medium")
        private String mMediumUrl;

        @SerializedName("small")
        private String mSmallUrl;

        @SerializedName("smallWithFace")
        private String mSmallWithFaceUrl;

        @SerializedName("squareLarge")
        private String mLargeSquareUrl;

        @SerializedName("squareSmall")
        private String mSmallSquareUrl;

        @SerializedName("huge")
        private String mHugeUrl;

        /**
         * Reads the fields in exactly the order writeToParcel writes them: one long, one int, then
         * seven strings. Changing either side alone would shift every later field.
         */
        public PhotoUrl(Parcel in) {
            mId = in.readLong();
            mAId = in.readInt();
            mSquareUrl = in.readString();
            mMediumUrl = in.readString();
            mSmallUrl = in.readString();
            mSmallWithFaceUrl = in.readString();
            mLargeSquareUrl = in.readString();
            mSmallSquareUrl = in.readString();
            mHugeUrl = in.readString();
        }

        public String getSquareUrl() {
            return mSquareUrl;
        }

        public String getLargeSquareUrl() {
            return mLargeSquareUrl;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(mId);
            dest.writeInt(mAId);
            dest.writeString(mSquareUrl);
            dest.writeString(mMediumUrl);
            dest.writeString(mSmallUrl);
            dest.writeString(mSmallWithFaceUrl);
            dest.writeString(mLargeSquareUrl);
            dest.writeString(mSmallSquareUrl);
            dest.writeString(mHugeUrl);
        }

        public static final Parcelable.Creator<PhotoUrl> CREATOR = new Parcelable.Creator<PhotoUrl>() {
            public PhotoUrl createFromParcel(Parcel in) {
                return new PhotoUrl(in);
            }

            public PhotoUrl[] newArray(int size) {
                return new PhotoUrl[size];
            }
        };
    }

    public static class Photo implements Parcelable {

        public static final String STATUS_ACTIVE = "active";
        public static final String STATUS_INACTIVE = "inactive";
        public static final String STATUS_ARCHIVED = "archived";

        @SerializedName("photoId")
        private long mId;

        @SerializedName("userId")
        private int mUserId;

        @SerializedName("status")
        private String mStatus;

        @SerializedName("impressionsTotal")
        private int mImpressionsTotal;

        @SerializedName("impressionsDone")
        private int mImpressionsDone;

        @SerializedName("urls")
        private PhotoUrl mUrl;

        /**
         * Follows writeToParcel's order. The nested PhotoUrl is read with PhotoUrl's class loader
         * so the Parcel can build it through PhotoUrl.CREATOR.
         */
        public Photo(Parcel in) {
            mId = in.readLong();
            mUserId = in.readInt();
            mStatus = in.readString();
            mImpressionsTotal = in.readInt();
            mImpressionsDone = in.readInt();
            mUrl = in.readParcelable(PhotoUrl.class.getClassLoader());
        }

        public long getId() {
            return mId;
        }

        public PhotoUrl getUrl() {
            return mUrl;
        }

        public int getImpressionsDone() {
            return mImpressionsDone;
        }

        public int getImpressionsTotal() {
            return mImpressionsTotal;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getStatus() {
            return mStatus;
        }

        /**
         * A null or empty status counts as not active, and the TextUtils check also keeps
         * equalsIgnoreCase from being called on null.
         */
        public boolean isActive() {
            return !TextUtils.isEmpty(mStatus) && mStatus.equalsIgnoreCase(STATUS_ACTIVE);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(mId);
            dest.writeInt(mUserId);
            dest.writeString(mStatus);
            dest.writeInt(mImpressionsTotal);
            dest.writeInt(mImpressionsDone);
            // The same flags are passed on to the nested PhotoUrl.
            dest.writeParcelable(mUrl, flags);
        }

        public static final Parcelable.Creator<Photo> CREATOR = new Parcelable.Creator<Photo>() {
            public Photo createFromParcel(Parcel in) {
                return new Photo(in);
            }

            public Photo[] newArray(int size) {
                return new Photo[size];
            }
        };
    }
}
