/*
 * Represents one photo from the API and serves it through several photo interfaces, all reading
 * the same URL, count and flag fields. A Photo is filled by reflective Gson binding on the
 * SerializedName keys, by extract reading a JSON object by hand, by copying from another
 * IAttachedPhoto, or by rebuilding from a Parcel, and these paths do not cover the same fields.
 * equals and hashCode rest on the id alone. writeToParcel and the private Parcel constructor must
 * keep one field order, with booleans carried as ints of 1 or 0.
 */
package ru.lorrevio.client.model.api.v5;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.model.MambaModel;
import ru.lorrevio.client.model.api.IAttachedPhoto;
import ru.lorrevio.client.model.api.ICarouselPhoto;
import ru.lorrevio.client.model.api.IPhoto;
import ru.lorrevio.client.model.api.IVerifiedPhoto;
import ru.lorrevio.client.model.api.v6.IExtendedPhoto;

import unnamed.AppLog;
import com.google.gson.annotations.SerializedName;
import unnamed.PhotoParcelMarker;

public class Photo implements MambaModel, IPhoto, IAttachedPhoto, IVerifiedPhoto, ICarouselPhoto, IExtendedPhoto {
    private static final String TAG = "Photo";

    /**
     * These are the status values the server sends; the Status annotation ties mStatus and
     * getStatus to these three.
     */
    public static final String STATUS_BLOCKED = "blocked";
    public static final String STATUS_APPROVED = "approved";
    public static final String STATUS_MODERATING = "moderating";

    /**
     * Source retention makes this a lint check only: nothing at run time stops extract or the
     * parcel from storing another string.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({STATUS_BLOCKED, STATUS_APPROVED, STATUS_MODERATING})
    public @interface Status {}

    /**
     * Boxed, so it stays null until a source sets it; getId and writeToParcel unbox it, so both
     * need it set first or they throw a NullPointerException.
     */
    @SuppressWarnings("unused")
    @SerializedName("id")
    private Long mId;

    @SerializedName("name")
    private String mName;

    @Status
    @SerializedName("status")
    private String mStatus;

    @SuppressWarnings("unused")
    @SerializedName("erotic")
    private boolean mErotic;

    @SuppressWarnings("unused")
    @SerializedName("smallPhotoUrl")
    private String mSmallPhotoUrl;

    @SuppressWarnings("unused")
    @SerializedName("mediumPhotoUrl")
    private String mMediumPhotoUrl;

    @SuppressWarnings("unused")
    @SerializedName("hugePhotoUrl")
    private String mHugePhotoUrl;

    @SuppressWarnings("unused")
    @SerializedName("squarePhotoUrl")
    private String mSquarePhotoUrl;

    @SuppressWarnings("unused")
    @SerializedName("largePhotoUrl")
    private String mLargePhotoUrl;

    /**
     * The masked URLs are kept beside the plain ones and have their own getters; nothing here
     * chooses between the two.
     */
    @SuppressWarnings("unused")
    @SerializedName("smallPhotoUrlMasked")
    private String mSmallPhotoUrlMasked;

    @SuppressWarnings("unused")
    @SerializedName("mediumPhotoUrlMasked")
    private String mMediumPhotoUrlMasked;

    @SuppressWarnings("unused")
    @SerializedName("hugePhotoUrlMasked")
    private String mHugePhotoUrlMasked;

    @SuppressWarnings("unused")
    @SerializedName("squarePhotoUrlMasked")
    private String mSquarePhotoUrlMasked;

    @SuppressWarnings("unused")
    @SerializedName("largePhotoUrlMasked")
    private String mLargePhotoUrlMasked;

    @SuppressWarnings("unused")
    @SerializedName("canDefault")
    private boolean mCanDefault;

    @SuppressWarnings("unused")
    @SerializedName("commentsCount")
    private int mCommentsCount;

    /**
     * Not read by extract; it changes only through incVotedCounter, the parcel or reflective
     * binding.
     */
    @SuppressWarnings("unused")
    @SerializedName("likesCount")
    private int mLikesCount;

    @SuppressWarnings("unused")
    @SerializedName("ratingId")
    private int mRatingId;

    @SuppressWarnings("unused")
    @SerializedName("isReject")
    private boolean mIsReject;

    @SuppressWarnings("unused")
    @SerializedName("isRatingRejected")
    private boolean mIsRatingRejected;

    @SuppressWarnings("unused")
    @SerializedName("albumId")
    private long mAlbumId;

    /**
     * ширина оригинального фото
     * */
    @SerializedName("width")
    private int mWidth;

    /**
     * высота оригинального фото
     * */
    @SerializedName("height")
    private int mHeight;

    /**
     * Like mLikesCount, extract leaves this untouched; setVotedByUser and the parcel set it.
     */
    @SerializedName("votedByUser")
    private boolean mIsVoted;

    @SerializedName("default")
    private boolean mDefault;

    @SerializedName("verified")
    private boolean mVerified;

    /**
     * Neither this field nor mSquareLargePhotoUrl is read by extract or written to the parcel, so
     * extract leaves both as they were and a Photo rebuilt from a Parcel has both null.
     */
    @SerializedName("xHugePhotoUrl")
    private String mXHugePhotoUrl;

    @SerializedName("squareLargePhotoUrl")
    private String mSquareLargePhotoUrl;

    public Photo() {
        super();
    }

    /**
     * Copies only the id, the album id and four URL fields; the large URL takes the source's huge
     * URL and the small URL takes its medium URL. Every other field keeps its default, so name and
     * status are null and all flags are false.
     */
    public Photo(IAttachedPhoto p) {
        this();
        mId = p.getId();
        mMediumPhotoUrl = p.getMediumPhotoUrl();
        mHugePhotoUrl = p.getHugePhotoUrl();
        mLargePhotoUrl = p.getHugePhotoUrl();
        mSquarePhotoUrl = p.getSquarePhotoUrl();
        mSmallPhotoUrl = p.getMediumPhotoUrl();
        mAlbumId = p.getAlbumId();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Two photos are equal when their ids are equal, whatever their URLs or counts. Two photos
     * with null ids are also equal, and because getClass is compared, an instance of a subclass
     * never equals a plain Photo.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Photo photo = (Photo) o;

        return Objects.equals(mId, photo.mId);
    }

    /**
     * Built from mId alone to match equals, so a photo keeps the same hash in sets and maps even
     * when its URLs change.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(mId);
    }

    @Override
    public void extract(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null) {
            AppLog.requireJsonNotNull(TAG);
        }
        // Missing keys give 0, false or an empty string through the opt getters; optLong always
        // yields a value, so after extract getId never unboxes null.
        mId = jsonObject.optLong("id");
        mName = jsonObject.optString("name");
        // Whatever string arrives is stored, even one outside the three Status constants.
        mStatus = jsonObject.optString("status");
        mErotic = jsonObject.optBoolean("erotic");
        mSmallPhotoUrl = jsonObject.optString("smallPhotoUrl");
        mMediumPhotoUrl = jsonObject.optString("mediumPhotoUrl");
        mHugePhotoUrl = jsonObject.optString("hugePhotoUrl");
        mSquarePhotoUrl = jsonObject.optString("squarePhotoUrl");
        mLargePhotoUrl = jsonObject.optString("largePhotoUrl");
        mSmallPhotoUrlMasked = jsonObject.optString("smallPhotoUrlMasked");
        mMediumPhotoUrlMasked = jsonObject.optString("mediumPhotoUrlMasked");
        mHugePhotoUrlMasked = jsonObject.optString("hugePhotoUrlMasked");
        mSquarePhotoUrlMasked = jsonObject.optString("squarePhotoUrlMasked");
        mLargePhotoUrlMasked = jsonObject.optString("largePhotoUrlMasked");
        mCanDefault = jsonObject.optBoolean("canDefault");
        mCommentsCount = jsonObject.optInt("commentsCount");
        mRatingId = jsonObject.optInt("ratingId");
        mIsReject = jsonObject.optBoolean("isReject");
        mIsRatingRejected = jsonObject.optBoolean("isRatingRejected");
        mAlbumId = jsonObject.optLong("albumId");
        mWidth = jsonObject.optInt("width");
        mHeight = jsonObject.optInt("height");
        mDefault = jsonObject.optBoolean("default");
        // The explicit false default gives the same result as plain optBoolean.
        mVerified = jsonObject.optBoolean("verified", false);
    }

    @Override
    public long getAlbumId() {
        return mAlbumId;
    }

    /**
     * The three carousel getters read the huge, square-large and extra-huge URLs; the square one
     * reads mSquareLargePhotoUrl directly, with no fallback.
     */
    @Override
    public String getCarouselHugePhotoUrl() {
        return mHugePhotoUrl;
    }

    @Override
    public String getCarouselSquarePhotoUrl() {
        return mSquareLargePhotoUrl;
    }

    @Override
    public String getCarouselXHugePhotoUrl() {
        return mXHugePhotoUrl;
    }

    public int getHeight() {
        return mHeight;
    }

    @Override
    public String getHugePhotoUrl() {
        return mHugePhotoUrl;
    }

    public String getHugePhotoUrlMasked() {
        return mHugePhotoUrlMasked;
    }

    @Override
    public long getId() {
        return mId;
    }

    @Override
    public String getLargePhotoUrl() {
        return mLargePhotoUrl;
    }

    public String getLargePhotoUrlMasked() {
        return mLargePhotoUrlMasked;
    }

    @Override
    public String getMediumPhotoUrl() {
        return mMediumPhotoUrl;
    }

    public String getMediumPhotoUrlMasked() {
        return mMediumPhotoUrlMasked;
    }

    @Override
    public String getName() {
        return mName;
    }

    @Override
    public String getSmallPhotoUrl() {
        return mSmallPhotoUrl;
    }

    public String getSmallPhotoUrlMasked() {
        return mSmallPhotoUrlMasked;
    }

    @Override
    public String getSquarePhotoUrl() {
        // Prefers the square-large URL and falls back to the plain square one when it is null or
        // empty. For example, after a Photo comes back from a Parcel mSquareLargePhotoUrl is null,
        // so this returns mSquarePhotoUrl.
        if (TextUtils.isEmpty(mSquareLargePhotoUrl)) {
            return mSquarePhotoUrl;
        }
        return mSquareLargePhotoUrl;
    }

    public String getSquarePhotoUrlMasked() {
        return mSquarePhotoUrlMasked;
    }

    @Override
    public @Status String getStatus() {
        return mStatus;
    }

    public int getWidth() {
        return mWidth;
    }

    @Override
    @Nullable
    public String getXHugePhotoUrl() {
        return mXHugePhotoUrl;
    }

    /**
     * Adds one to the like count only; it does not set mIsVoted, so a vote has to be marked
     * separately with setVotedByUser.
     */
    public void incVotedCounter(){
        mLikesCount++;
    }

    public boolean isCanDefault() {
        return mCanDefault;
    }

    @Override
    public boolean isDefault() {
        return mDefault;
    }

    public boolean isErotic() {
        return mErotic;
    }

    public boolean isRatingRejected() {
        return mIsRatingRejected;
    }

    @Override
    public boolean isReject() {
        return mIsReject;
    }

    @Override
    public boolean isVerified() {
        return mVerified;
    }

    @Override
    public void setAlbumId(long albumId) {
        mAlbumId = albumId;
    }

    public void setCanDefault(boolean canDefault) {
        mCanDefault = canDefault;
    }

    public void setCommentsCount(int commentsCount) {
        mCommentsCount = commentsCount;
    }

    public void setDefault(boolean aDefault) {
        mDefault = aDefault;
    }

    public void setErotic(boolean erotic) {
        mErotic = erotic;
    }

    public void setHugePhotoUrl(String hugePhotoUrl) {
        mHugePhotoUrl = hugePhotoUrl;
    }

    public void setMediumPhotoUrl(String mediumPhotoUrl) {
        mMediumPhotoUrl = mediumPhotoUrl;
    }

    public void setSmallPhotoUrl(String smallPhotoUrl) {
        mSmallPhotoUrl = smallPhotoUrl;
    }

    public void setSquarePhotoUrl(String squarePhotoUrl) {
        mSquarePhotoUrl = squarePhotoUrl;
    }

    public void setVotedByUser(boolean voted){
        mIsVoted = voted;
    }

    @Override
    public int getCommentsCount() {
        return mCommentsCount;
    }

    @Override
    public int getLikesCount() {
        return mLikesCount;
    }

    @Override
    public boolean isVoted() {
        return mIsVoted;
    }

    @Override
    public int getRatingId() {
        return mRatingId;
    }

    /**
     * Accepts null, after which getId and writeToParcel throw on unboxing until an id is set
     * again.
     */
    public void setid(Long id) {
        mId = id;
    }

    /**
     * Leaves out the verified and voted flags and the extra-huge and square-large URLs.
     */
    @Override
    public String toString() {
        return "PhotoV5{" +
                "id=" + mId +
                ", name='" + mName + '\'' +
                ", status='" + mStatus + '\'' +
                ", erotic=" + mErotic +
                ", smallPhotoUrl='" + mSmallPhotoUrl + '\'' +
                ", mediumPhotoUrl='" + mMediumPhotoUrl + '\'' +
                ", hugePhotoUrl='" + mHugePhotoUrl + '\'' +
                ", squarePhotoUrl='" + mSquarePhotoUrl + '\'' +
                ", largePhotoUrl='" + mLargePhotoUrl + '\'' +
                ", smallPhotoUrlMasked='" + mSmallPhotoUrlMasked + '\'' +
                ", mediumPhotoUrlMasked='" + mMediumPhotoUrlMasked + '\'' +
                ", hugePhotoUrlMasked='" + mHugePhotoUrlMasked + '\'' +
                ", squarePhotoUrlMasked='" + mSquarePhotoUrlMasked + '\'' +
                ", largePhotoUrlMasked='" + mLargePhotoUrlMasked + '\'' +
                ", canDefault=" + mCanDefault +
                ", likesCount=" + mLikesCount +
                ", commentsCount=" + mCommentsCount +
                ", ratingId=" + mRatingId +
                ", isReject=" + mIsReject +
                ", isRatingRejected=" + mIsRatingRejected +
                ", albumId=" + mAlbumId +
                ", width=" + mWidth +
                ", height=" + mHeight +
                ", mDefault=" + mDefault +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 26 values whose order must match the private Parcel constructor exactly, since a
        // Parcel carries no field names.
        dest.writeLong(mId);
        dest.writeString(mName);
        dest.writeString(mStatus);
        dest.writeInt(mErotic ? 1 : 0);
        dest.writeString(mSmallPhotoUrl);
        dest.writeString(mMediumPhotoUrl);
        dest.writeString(mHugePhotoUrl);
        dest.writeString(mSquarePhotoUrl);
        dest.writeString(mLargePhotoUrl);
        dest.writeString(mSmallPhotoUrlMasked);
        dest.writeString(mMediumPhotoUrlMasked);
        dest.writeString(mHugePhotoUrlMasked);
        dest.writeString(mSquarePhotoUrlMasked);
        dest.writeString(mLargePhotoUrlMasked);
        dest.writeInt(mCanDefault ? 1 : 0);
        dest.writeInt(mCommentsCount);
        dest.writeInt(mLikesCount);
        dest.writeInt(mRatingId);
        dest.writeInt(mIsReject ? 1 : 0);
        dest.writeInt(mIsRatingRejected ? 1 : 0);
        dest.writeLong(mAlbumId);
        dest.writeInt(mWidth);
        dest.writeInt(mHeight);
        // mIsVoted, mDefault and mVerified go last as 1 or 0; the reader compares each with 1.
        dest.writeInt(mIsVoted ? 1 : 0);
        dest.writeInt(mDefault ? 1 : 0);
        dest.writeInt(mVerified ? 1 : 0);
    }

    /**
     * Android uses this to rebuild photos, and Album's readTypedList uses it too; createFromParcel
     * goes through the public marker constructor.
     */
    public static final Parcelable.Creator<Photo> CREATOR = new Parcelable.Creator<Photo>() {
        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }

        @Override
        public Photo createFromParcel(Parcel in) {
            return new Photo(in, null);
        }
    };

    // The marker argument is not used; CREATOR passes null.
    public Photo(Parcel in, PhotoParcelMarker marker) {
        this(in);
    }

    /**
     * Reads in the write order of writeToParcel; a field added to one side but not the other
     * shifts every later read.
     */
    private Photo(Parcel in) {
        mId = in.readLong();
        mName = in.readString();
        mStatus = in.readString();
        mErotic = in.readInt() == 1;
        mSmallPhotoUrl = in.readString();
        mMediumPhotoUrl = in.readString();
        mHugePhotoUrl = in.readString();
        mSquarePhotoUrl = in.readString();
        mLargePhotoUrl = in.readString();
        mSmallPhotoUrlMasked = in.readString();
        mMediumPhotoUrlMasked = in.readString();
        mHugePhotoUrlMasked = in.readString();
        mSquarePhotoUrlMasked = in.readString();
        mLargePhotoUrlMasked = in.readString();
        mCanDefault = in.readInt() == 1;
        mCommentsCount = in.readInt();
        mLikesCount = in.readInt();
        mRatingId = in.readInt();
        mIsReject = in.readInt() == 1;
        mIsRatingRejected = in.readInt() == 1;
        // mAlbumId is a long on both sides; reading it with readInt would misalign every field
        // after it.
        mAlbumId = in.readLong();
        mWidth = in.readInt();
        mHeight = in.readInt();
        mIsVoted = in.readInt() == 1;
        mDefault = in.readInt() == 1;
        mVerified = in.readInt() == 1;
    }

}
