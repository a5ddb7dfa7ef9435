/*
 * Reads an interest from the API's JSON through extract and carries it between screens as a
 * Parcel. extract uses opt getters, so a missing id reads as 0, a missing title as an empty string
 * and a missing iLike as false. The Parcel order is id, title, then iLike as an int.
 */
package ru.lorrevio.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One interest of a profile's interests section; iLike marks one that the viewer shares.
 */
public class Interest implements MambaModel {

    public long id;
    public String title;
    public boolean iLike;

    public Interest() {
    }

    private Interest(Parcel in) {
        id = in.readLong();
        title = in.readString();
        // Only 1 reads back as true. writeToParcel writes exactly 1 or 0, so the flag survives the
        // round trip.
        iLike = in.readInt() == 1;
    }

    @Override
    public void extract(JSONObject json) throws JSONException {
        id = json.optLong("id");
        title = json.optString("title");
        iLike = json.optBoolean("iLike");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeInt(iLike ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Interest> CREATOR = new Parcelable.Creator<Interest>() {
        public Interest createFromParcel(Parcel source) {
            return new Interest(source);
        }

        public Interest[] newArray(int size) {
            return new Interest[size];
        }
    };
}
