/*
 * Represents one interest, with an id, a title and a selected flag, that Gson fills from JSON and
 * that can also be passed through an Android Parcel. Instances sort by id, and the selected flag
 * can be changed after loading.
 */
package ru.lorrevio.client.model.api.v5;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import ru.lorrevio.client.v2.network.api.data.IInterest;

public class Interest implements IInterest, Comparable<Interest> {

    @SerializedName("id")
    public Long mId;

    @SerializedName("title")
    public String mTitle;

    @SerializedName("iLike")
    public boolean mILike;

    public Interest(long id, String title, boolean iLike) {
        mId = id;
        mTitle = title;
        mILike = iLike;
    }

    @Override
    public long getId() {
        return mId;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public boolean isSelected() {
        return mILike;
    }

    public static final Parcelable.Creator<Interest> CREATOR = new Parcelable.Creator<Interest>() {

        @Override
        public Interest createFromParcel(Parcel source) {
            return new Interest(source);
        }

        @Override
        public Interest[] newArray(int size) {
            return new Interest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order title, selected byte, id must match the reading order in Interest(Parcel);
     * changing one without the other mixes up the fields.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(mTitle);
        // Written as 1 or 0, and the reader treats any non-zero byte as true.
        out.writeByte((byte) (mILike ? 1 : 0));
        out.writeLong(mId);
    }

    @Override
    public void setSelected(boolean select) {
        mILike = select;
    }

    /**
     * Orders by numeric id, ascending, so Collections.sort puts id 3 before id 12.
     */
    @Override
    public int compareTo(@NonNull Interest another) {
        return mId.compareTo(another.mId);
    }

    public Interest(Parcel in) {
        mTitle = in.readString();
        mILike = in.readByte() != 0;
        mId = in.readLong();
    }
}
