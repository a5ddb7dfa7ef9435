/*
 * Holds an ordered list of SettingsItem entries, filled by Gson from an "items" JSON field or
 * built in code, and carries it across Android Parcels. writeToParcel writes the list with
 * writeTypedList, and the Parcel constructor reads it back through SettingsItem.CREATOR into a
 * fresh list, so each item keeps its place.
 */
package ru.lorrevio.client.model.settings;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SettingsGroup implements Parcelable {

    @SerializedName(value = "items")
    private List<SettingsItem> mItems = new ArrayList<>();

    public SettingsGroup(List<SettingsItem> items) {
        // Keeps the caller's list object itself, so later changes to that list show through
        // getItems.
        mItems = items;
    }

    public SettingsGroup() {
        mItems = new ArrayList<>();
    }

    public List<SettingsItem> getItems() {
        return mItems;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeTypedList(mItems);
    }

    public SettingsGroup(Parcel in) {
        mItems = new ArrayList<SettingsItem>();
        if (mItems == null) {
            mItems = new ArrayList<SettingsItem>();
        }
        in.readTypedList(mItems, SettingsItem.CREATOR);
    }

    public static final Creator<SettingsGroup> CREATOR = new Creator<SettingsGroup>() {
        public SettingsGroup createFromParcel(Parcel in) {
            return new SettingsGroup(in);
        }

        public SettingsGroup[] newArray(int size) {
            return new SettingsGroup[size];
        }
    };
}
