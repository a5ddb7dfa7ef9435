/*
 * Represents one notification subscription from the server, built by Gson and passable between
 * Android components as a Parcelable. The Parcel constructor and writeToParcel must keep the same
 * field order: id, name, subscribed byte, description, cname. Equality covers id, name, cname and
 * description but not the subscribed flag, so toggling an item with setSubscribed keeps it equal
 * to an earlier copy of itself.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import ru.lorrevio.client.v2.network.api.data.notification.subscriptions.INotificationSubscription;

import com.google.gson.annotations.SerializedName;

public class NotificationSubscription extends RetrofitResponseApi6 implements INotificationSubscription, Parcelable {

    /**
     * No-arg constructor that Gson uses when it builds instances from JSON.
     */
    public NotificationSubscription() {

    }

    public NotificationSubscription(Parcel parcel) {
        mId = parcel.readLong();
        mName = parcel.readString();
        // The flag travels as a byte: any nonzero byte reads as true, which matches the 1 or 0
        // that writeToParcel writes.
        mIsSubscribed = parcel.readByte() != 0;
        mDescription = parcel.readString();
        mCname = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<NotificationSubscription> CREATOR = new Creator<NotificationSubscription>() {
        @Override
        public NotificationSubscription createFromParcel(Parcel in) {
            return new NotificationSubscription(in);
        }

        @Override
        public NotificationSubscription[] newArray(int size) {
            return new NotificationSubscription[size];
        }
    };

    @SerializedName("id")
    private long mId;

    @SerializedName("name")
    private String mName;

    @SerializedName("description")
    private String mDescription;

    @SerializedName("subscribed")
    private boolean mIsSubscribed;

    @SerializedName("cname")
    @Nullable
    private String mCname;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NotificationSubscription that = (NotificationSubscription) o;

        // The id is compared first, then each string null-safely, so two nulls count as equal.
        if (mId != that.mId) return false;
        if (mName != null ? !mName.equals(that.mName) : that.mName != null) return false;
        if (mCname != null ? !mCname.equals(that.mCname) : that.mCname != null) return false;
        return mDescription != null ? mDescription.equals(that.mDescription) : that.mDescription == null;
    }

    @Nullable
    @Override
    public String getCname() {
        return mCname;
    }

    @Override
    public String getDescription() {
        return mDescription;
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
    public int hashCode() {
        // Folds the 64-bit id into an int by xoring its high and low halves, then mixes in name
        // and description with factor 31, each null taken as 0. Example: id 5 gives 5 before the
        // string terms are added.
        int result = (int) (mId ^ (mId >>> 32));
        result = 31 * result + (mName != null ? mName.hashCode() : 0);
        result = 31 * result + (mDescription != null ? mDescription.hashCode() : 0);
        return result;
    }

    @Override
    public boolean isSubscribed() {
        return mIsSubscribed;
    }

    @Override
    public void setSubscribed(boolean isSubscribed) {
        // Changes only local state; the flag is outside both equals and hashCode, so a toggled
        // object keeps its place in hash-based collections.
        mIsSubscribed = isSubscribed;
    }

    @Override
    public String toString() {
        return "NotificationSubscription{" +
                "mId=" + mId +
                ", mName='" + mName + '\'' +
                ", mDescription='" + mDescription + '\'' +
                ", mIsSubscribed=" + mIsSubscribed + '\'' +
                ", mCname=" + mCname + "}";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Write order must match the read order in the Parcel constructor exactly; a new field
        // must be added at the same position in both.
        parcel.writeLong(mId);
        parcel.writeString(mName);
        parcel.writeByte((byte) (mIsSubscribed ? 1 : 0));
        parcel.writeString(mDescription);
        parcel.writeString(mCname);
    }
}
