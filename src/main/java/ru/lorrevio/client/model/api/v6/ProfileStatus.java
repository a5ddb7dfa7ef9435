/*
 * Holds one status entry from the server: whether it is on, its name, a numeric code, display text
 * and a URL. Gson reads it, and it is passed between components as a Parcelable.
 */
package ru.lorrevio.client.model.api.v6;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ProfileStatus implements Serializable, Parcelable {

    @SerializedName("isOn")
    private boolean mIsOn;

    @SerializedName("name")
    private String mName;

    @SerializedName("statusCode")
    private int mStatusCode;

    @SerializedName("text")
    private String mText;

    @SerializedName("url")
    private String mUrl;

    public ProfileStatus(Parcel in) {
        // The boolean travels as a byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true. The remaining reads must follow writeToParcel's order.
        mIsOn = in.readByte() != 0;
        mName = in.readString();
        mStatusCode = in.readInt();
        mText = in.readString();
        mUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Mirrors the constructor's read order: flag byte, name, code, text, url.
        dest.writeByte((byte) (mIsOn ? 1 : 0));
        dest.writeString(mName);
        dest.writeInt(mStatusCode);
        dest.writeString(mText);
        dest.writeString(mUrl);
    }

    public static final Parcelable.Creator<ProfileStatus> CREATOR = new Parcelable.Creator<ProfileStatus>() {
        @Override
        public ProfileStatus createFromParcel(Parcel in) {
            return new ProfileStatus(in);
        }

        @Override
        public ProfileStatus[] newArray(int size) {
            return new ProfileStatus[size];
        }
    };

    public String getName() {
        return mName;
    }

    public int getStatusCode() {
        return mStatusCode;
    }

    public boolean isOn() {
        return mIsOn;
    }

    public String getText() {
        return mText;
    }

    public String getUrl() {
        return mUrl;
    }
}
