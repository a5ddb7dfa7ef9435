/*
 * Carries a menu item's name and tag. extract reads both from JSON, and writeToParcel and the
 * private Parcel constructor move them in one order: name, then tag.
 */
package ru.lorrevio.client.v2.formbuilder.model.v5.menu;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.model.MambaModel;

/**
 * An item of a menu group: the name it shows and the tag that tells which screen it opens.
 */
@Deprecated
public class MenuItem implements MambaModel {

    public String name;
    public String tag;

    public MenuItem() {
    }

    @Override
    public void extract(JSONObject json) throws JSONException {
        // optString never returns null, so after extract neither field is null, even when a key is
        // missing.
        this.name = json.optString("name");
        this.tag = json.optString("tag");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(tag);
    }

    /**
     * Reads in the order writeToParcel writes; changing one order without the other would swap
     * name and tag.
     */
    private MenuItem(Parcel source) {
        name = source.readString();
        tag = source.readString();
    }

    public static final Parcelable.Creator<MenuItem> CREATOR = new Parcelable.Creator<MenuItem>() {
        @Override
        public MenuItem createFromParcel(Parcel source) {
            return new MenuItem(source);
        }

        @Override
        public MenuItem[] newArray(int size) {
            return new MenuItem[size];
        }
    };
}
