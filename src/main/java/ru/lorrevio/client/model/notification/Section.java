/*
 * A section is filled from the feed's JSON through extract, or rebuilt from a parcel. Both paths
 * set type, then name.
 */
package ru.lorrevio.client.model.notification;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.model.MambaModel;

/**
 * One section (tab) of the notifications feed: its type, which the feed asks for, and its name.
 */
public class Section implements MambaModel {

    public String type;
    public String name;

    public Section() {
    }

    private Section(Parcel in) {
        type = in.readString();
        name = in.readString();
    }

    @Override
    public void extract(JSONObject json) throws JSONException {
        // optString gives an empty string for a missing key, so an extracted section has "" rather
        // than null there; only a section made with the empty constructor holds nulls.
        type = json.optString("type");
        name = json.optString("name");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads: type, then name.
        dest.writeString(type);
        dest.writeString(name);
    }

    public static final Parcelable.Creator<Section> CREATOR = new Parcelable.Creator<Section>() {
        public Section createFromParcel(Parcel source) {
            return new Section(source);
        }

        public Section[] newArray(int size) {
            return new Section[size];
        }
    };
}
