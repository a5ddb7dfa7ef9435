/*
 * Wraps an ordered list of SettingsGroup entries so it can travel in an Android Parcel, nesting
 * each group's items as SettingsGroup writes them; it has no Gson field name and no empty
 * constructor.
 */
package ru.lorrevio.client.model.settings;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SettingsList implements Parcelable {

    private List<SettingsGroup> mGroups;

    public SettingsList(List<SettingsGroup> group) {
        mGroups = group;
    }

    public List<SettingsGroup> getGroups() {
        return mGroups;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeTypedList(mGroups);
    }

    public SettingsList(Parcel in) {
        // mGroups is still null when this constructor starts, so a new list is always made here
        // before readTypedList appends the groups to it.
        if (mGroups == null) {
            mGroups = new ArrayList<>();
        }
        in.readTypedList(mGroups, SettingsGroup.CREATOR);
    }

    public static final Creator<SettingsList> CREATOR = new Creator<SettingsList>() {
        public SettingsList createFromParcel(Parcel in) {
            return new SettingsList(in);
        }

        public SettingsList[] newArray(int size) {
            return new SettingsList[size];
        }
    };
}
