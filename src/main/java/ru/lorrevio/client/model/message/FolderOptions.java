/*
 * Small parcelable carrying a folder's id, name and icon name between Android components;
 * MessageFolder.toFolderOptions builds one. The constructors chain down to the three-argument one,
 * so an omitted name or icon becomes an empty string and an omitted id becomes 0.
 */
package ru.lorrevio.client.model.message;

import android.os.Parcel;
import android.os.Parcelable;

public class FolderOptions implements Parcelable {

    public static final Parcelable.Creator<FolderOptions> CREATOR = new Parcelable.Creator<FolderOptions>() {

        @Override
        public FolderOptions createFromParcel(Parcel in) {
            return new FolderOptions(in);
        }

        @Override
        public FolderOptions[] newArray(int size) {
            return new FolderOptions[size];
        }
    };

    public int id;
    public String name;
    public String iconName;
    public FolderOptions() {
        this(0, "");
    }

    public FolderOptions(int id, String name) {
        this(id, name, "");
    }

    public FolderOptions(int id, String name, String iconName) {
        this.id = id;
        this.name = name;
        this.iconName = iconName;
    }

    /**
     * Reads in the order writeToParcel writes: the id, then the name, then the icon name. Changing
     * one side alone would mix up the fields.
     */
    private FolderOptions(Parcel in) {
        id = in.readInt();
        name = in.readString();
        iconName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(iconName);
    }
}
