/*
 * Pairs a name with a tag, read by Gson from the "name" and "tag" JSON fields, and lets the pair
 * travel in an Android Parcel.
 */
package ru.lorrevio.client.model.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SettingsItem implements Parcelable {

    @SerializedName(value = "name")
    private String mName;

    @SerializedName(value = "tag")
    private String mTag;

    public SettingsItem(String name, String tag) {
        mName = name;
        mTag = tag;
    }

    /**
     * Leaves both fields null, so getName and getTag return null on an item built this way unless
     * Gson fills them.
     */
    public SettingsItem() {

    }

    public String getName() {
        return mName;
    }

    public String getTag() {
        return mTag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeString(mName);
        out.writeString(mTag);
    }

    /**
     * Reads the two strings in the order writeToParcel wrote them, name then tag; changing the
     * order on one side only would swap the fields.
     */
    public SettingsItem(Parcel in) {
        mName = in.readString();
        mTag = in.readString();
    }

    public static final Creator<SettingsItem> CREATOR = new Creator<SettingsItem>() {
        public SettingsItem createFromParcel(Parcel in) {
            return new SettingsItem(in);
        }

        public SettingsItem[] newArray(int size) {
            return new SettingsItem[size];
        }
    };
}
