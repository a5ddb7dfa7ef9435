package ru.lorrevio.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One of the search results' filters ("filters" of a search reply): the tag the search is asked
 * for with, the name its tab shows, and whether the server has it selected.
 */
public class Filter implements MambaModel {

    public String tag;

    public String name;

    public boolean selected;

    public Filter() {
    }

    private Filter(Parcel in) {
        tag = in.readString();
        name = in.readString();
        selected = in.readInt() != 0;
    }

    @Override
    public void extract(JSONObject json) throws JSONException {
        tag = json.optString("tag");
        name = json.optString("name");
        selected = json.optBoolean("selected");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tag);
        dest.writeString(name);
        dest.writeInt(selected ? 1 : 0);
    }

    public static final Parcelable.Creator<Filter> CREATOR = new Parcelable.Creator<Filter>() {

        @Override
        public Filter createFromParcel(Parcel source) {
            return new Filter(source);
        }

        @Override
        public Filter[] newArray(int size) {
            return new Filter[size];
        }
    };
}
