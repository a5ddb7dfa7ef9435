/*
 * Holds one photo album from the API and moves it between JSON, Gson field binding and Android
 * Parcels. Values arrive either reflectively through the SerializedName keys or through extract,
 * which reads the same keys by hand and passes each element of the photos array to Photo.extract.
 * writeToParcel and the private Parcel constructor must list the fields in the same order, with
 * each boolean carried as an int of 1 or 0 and the photos carried by Photo's own parcel code. The
 * list getters return fresh copies, so callers cannot change the album's lists through them.
 */
package ru.lorrevio.client.model.api.v5;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.model.MambaModel;
import ru.lorrevio.client.model.PhotoVisibilityStatus;
import ru.lorrevio.client.model.api.IAlbum;
import ru.lorrevio.client.model.api.IPhoto;

import unnamed.AlbumParcelMarker;
import unnamed.AppLog;
import com.google.gson.annotations.SerializedName;

public class Album implements MambaModel, IAlbum {
    private static final String TAG = "Album";

    /**
     * The SerializedName keys match the keys extract reads, so the object comes out the same
     * whichever path fills it.
     */
    @SerializedName("id")
    private long mId;

    @SuppressWarnings("unused")
    @SerializedName("name")
    private String mName;

    @SuppressWarnings("unused")
    @SerializedName("coverUrl")
    private String mCoverUrl;

    @SuppressWarnings("unused")
    @SerializedName("updated")
    private String mUpdated;

    /**
     * This is the count sent by the server; it is stored as given and never checked against the
     * size of mPhotos.
     */
    @SerializedName("photoCounts")
    private int mPhotoCounts;

    @SuppressWarnings("unused")
    @SerializedName("current")
    private boolean mIsCurrent;

    @SuppressWarnings("unused")
    @SerializedName("default")
    private boolean mIsDefault;

    @SuppressWarnings("unused")
    @SerializedName("enable")
    private boolean mIsEnabled;

    @SuppressWarnings("unused")
    @SerializedName("canDeleted")
    private boolean mCanDeleted;

    @SuppressWarnings("unused")
    @SerializedName("commentState")
    private boolean mCanCommented;

    @SuppressWarnings("unused")
    @SerializedName("newCommentsAllowed")
    private boolean mCommentsAllowed;

    @SuppressWarnings("unused")
    @SerializedName("isSystem")
    private boolean mIsSystem;

    /**
     * Kept as the raw string; getVisibleState converts it on every call.
     */
    @SerializedName("visibleState")
    private String mVisibleState;

    /**
     * Starts as an empty list because the Parcel constructor fills this instance in place with
     * readTypedList; the field initializer runs before that constructor body.
     */
    @SerializedName("photos")
    private List<Photo> mPhotos = new ArrayList<>();

    /**
     * No method here sets this list, and it is neither read by extract nor parcelled, so only
     * reflective binding such as Gson's fills it; an album rebuilt from a Parcel has no pending
     * photos.
     */
    @SuppressWarnings("unused")
    @SerializedName("pendingPhotos")
    private List<Photo> mPendingPhotos;

    public Album() {
    }

    public Album(long id, String name) {
        super();
        mId = id;
        mName = name;
    }

    /**
     * When the key is missing the current photos stay as they are; when it is present the list is
     * emptied and refilled, so a second extract does not append duplicates. getJSONArray and
     * getJSONObject throw JSONException if the value or an element has the wrong type, which can
     * leave the list partly filled, e.g. with two of three photos.
     */
    private void extractPhotos(JSONObject jsObject) throws JSONException {
        if (jsObject.has("photos")) {
            // Recreated here because setPhotos may have stored null.
            if (mPhotos == null) {
                mPhotos = new ArrayList<>();
            }
            mPhotos.clear();
            JSONArray photos = jsObject.getJSONArray("photos");
            int len = photos.length();
            for (int i = 0; i < len; i++) {
                JSONObject pObj = photos.getJSONObject(i);
                Photo p = new Photo();
                p.extract(pObj);
                mPhotos.add(p);
            }
        }
    }

    @Override
    public boolean canCommented() {
        return mCanCommented;
    }

    @Override
    public boolean canDeleted() {
        return mCanDeleted;
    }

    @Override
    public boolean commentsAllowed() {
        return mCommentsAllowed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void extract(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null) {
            AppLog.requireJsonNotNull(TAG);
        }
        // Missing keys become 0, false or an empty string through the opt getters rather than
        // throwing; only extractPhotos can throw.
        mId = jsonObject.optLong("id");
        mName = jsonObject.optString("name");
        mCoverUrl = jsonObject.optString("coverUrl");
        mUpdated = jsonObject.optString("updated");
        mPhotoCounts = jsonObject.optInt("photoCounts");
        mIsCurrent = jsonObject.optBoolean("current");
        mIsDefault = jsonObject.optBoolean("default");
        mIsEnabled = jsonObject.optBoolean("enable");
        mCanDeleted = jsonObject.optBoolean("canDeleted");
        mCanCommented = jsonObject.optBoolean("commentState");
        mCommentsAllowed = jsonObject.optBoolean("newCommentsAllowed");
        mIsSystem = jsonObject.optBoolean("isSystem");
        mVisibleState = jsonObject.optString("visibleState");

        // Runs last, so the scalar fields are already set if the photos array turns out to be
        // malformed.
        extractPhotos(jsonObject);
    }

    @Override
    public String getCoverUrl() {
        return mCoverUrl;
    }

    @Override
    public long getId() {
        return mId;
    }

    @Override
    public String getName() {
        return mName;
    }

    @Override
    public List<IPhoto> getPendingPhotos() {
        // Returns a new list on each call, empty when the pending list is null; the Photo objects
        // themselves are shared, not copied.
        List<IPhoto> photos = new ArrayList<IPhoto>();
        if (null != mPendingPhotos) {
            photos.addAll(mPendingPhotos);
        }
        return photos;
    }

    @Override
    public int getPhotosCount() {
        return mPhotoCounts;
    }

    @Override
    public List<IPhoto> getPhotos() {
        List<IPhoto> photos = new ArrayList<IPhoto>();
        if (null != mPhotos) {
            photos.addAll(mPhotos);
        }
        return photos;
    }

    @Override
    public String getUpdated() {
        return mUpdated;
    }

    @Override
    public PhotoVisibilityStatus getVisibleState() {
        return PhotoVisibilityStatus.from(mVisibleState);
    }

    @Override
    public boolean isCurrent() {
        return mIsCurrent;
    }

    @Override
    public boolean isDefault() {
        return mIsDefault;
    }

    @Override
    public boolean isEnabled() {
        return mIsEnabled;
    }

    @Override
    public boolean isSystem() {
        return mIsSystem;
    }

    public void setId(long id) {
        mId = id;
    }

    public void setName(String name) {
        mName = name;
    }

    /**
     * Stores the caller's list itself, including null; later extract calls clear and refill that
     * same list.
     */
    public void setPhotos(List<Photo> photos) {
        mPhotos = photos;
    }

    public void setPhotosCount(int photosCount) {
        mPhotoCounts = photosCount;
    }

    @Override
    public String toString() {
        return "Album{" +
                "mId=" + mId +
                ", mName='" + mName + '\'' +
                ", mCoverUrl='" + mCoverUrl + '\'' +
                ", mUpdated='" + mUpdated + '\'' +
                ", mPhotoCounts=" + mPhotoCounts +
                ", mIsCurrent=" + mIsCurrent +
                ", mIsDefault=" + mIsDefault +
                ", mIsEnabled=" + mIsEnabled +
                ", mCanDeleted=" + mCanDeleted +
                ", mCanCommented=" + mCanCommented +
                ", mCommentsAllowed=" + mCommentsAllowed +
                ", mIsSystem=" + mIsSystem +
                ", mVisibleState='" + mVisibleState + '\'' +
                ", mPhotos=" + mPhotos +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the private Parcel constructor field by field; a new field
        // has to go in at the same position in both.
        dest.writeLong(mId);
        dest.writeString(mName);
        dest.writeString(mCoverUrl);
        dest.writeString(mUpdated);
        dest.writeInt(mPhotoCounts);
        dest.writeInt(mIsCurrent ? 1 : 0);
        dest.writeInt(mIsDefault ? 1 : 0);
        dest.writeInt(mIsEnabled ? 1 : 0);
        dest.writeInt(mCanDeleted ? 1 : 0);
        dest.writeInt(mCanCommented ? 1 : 0);
        dest.writeInt(mCommentsAllowed ? 1 : 0);
        dest.writeInt(mIsSystem ? 1 : 0);
        dest.writeString(mVisibleState);
        // Each photo is written by Photo.writeToParcel and read back with Photo.CREATOR.
        dest.writeTypedList(mPhotos);
    }

    /**
     * Parcelable requires this for Android to rebuild albums; createFromParcel goes through the
     * public marker constructor.
     */
    public static final Parcelable.Creator<Album> CREATOR = new Parcelable.Creator<Album>() {
        @Override
        public Album[] newArray(int size) {
            return new Album[size];
        }

        @Override
        public Album createFromParcel(Parcel in) {
            return new Album(in, null);
        }
    };

    // The marker argument is not used; CREATOR passes null.
    public Album(Parcel in, AlbumParcelMarker marker) {
        this(in);
    }

    private Album(Parcel in) {
        mId = in.readLong();
        mName = in.readString();
        mCoverUrl = in.readString();
        mUpdated = in.readString();
        mPhotoCounts = in.readInt();
        // A boolean comes back true only for the value 1, which writeToParcel writes for true.
        mIsCurrent = 1 == in.readInt();
        mIsDefault = 1 == in.readInt();
        mIsEnabled = 1 == in.readInt();
        mCanDeleted = 1 == in.readInt();
        mCanCommented = 1 == in.readInt();
        mCommentsAllowed = 1 == in.readInt();
        mIsSystem = 1 == in.readInt();
        mVisibleState = in.readString();
        // Appends into the empty list set up by the field initializer.
        in.readTypedList(mPhotos, Photo.CREATOR);
    }

}
