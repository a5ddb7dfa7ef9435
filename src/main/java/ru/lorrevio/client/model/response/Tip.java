/*
 * Each tip is filled from its JSON through extract, or rebuilt from a parcel in the order id,
 * message, url, label. It holds plain fields with no logic of its own.
 */
package ru.lorrevio.client.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.model.MambaModel;

/**
 * One tip of a tips message: its text and an optional link with its label; id 0 is a system tip.
 */
public class Tip implements MambaModel {

    public int id;
    public String message;
    public String url;
    public String urlLabel;

    public Tip() {
    }

    private Tip(Parcel in) {
        id = in.readInt();
        message = in.readString();
        url = in.readString();
        urlLabel = in.readString();
    }

    @Override
    public void extract(JSONObject json) throws JSONException {
        // A missing or non-numeric id gives 0, so such a tip counts as a system tip.
        id = json.optInt("id");
        message = json.optString("message");
        // optString gives an empty string for a missing key, so a tip without a link holds "" in
        // url and urlLabel rather than null; a parcel round trip keeps the "".
        url = json.optString("url");
        urlLabel = json.optString("urlLabel");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order in the Parcel constructor.
        dest.writeInt(id);
        dest.writeString(message);
        dest.writeString(url);
        dest.writeString(urlLabel);
    }

    public static final Parcelable.Creator<Tip> CREATOR = new Parcelable.Creator<Tip>() {
        public Tip createFromParcel(Parcel source) {
            return new Tip(source);
        }

        public Tip[] newArray(int size) {
            return new Tip[size];
        }
    };
}
