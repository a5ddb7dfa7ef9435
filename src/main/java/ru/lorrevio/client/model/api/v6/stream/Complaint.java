/*
 * Holds a complaint's text and type, filled by Gson from the "text" and "type" keys, and passes
 * them between Android components as a Parcelable rebuilt through CREATOR.
 */
package ru.lorrevio.client.model.api.v6.stream;

import android.os.Parcel;
import android.os.Parcelable;

import ru.lorrevio.client.model.api.IStreamComplaint;

import com.google.gson.annotations.SerializedName;

public class Complaint implements IStreamComplaint {

    @SerializedName("text")
    private String mText;

    @SerializedName("type")
    private String mType;

    @Override
    public String getId() {
        // The id handed out is the complaint's type value, not a separate field.
        return mType;
    }

    @Override
    public String getText() {
        return mText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Complaint() {
    }

    public Complaint(Parcel in) {
        // Reads in the same order writeToParcel writes, text then type; swapping either side would
        // mix the two fields.
        mText = in.readString();
        mType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(mText);
        out.writeString(mType);
    }

    public static final Parcelable.Creator<Complaint> CREATOR = new Parcelable.Creator<Complaint>() {
        public Complaint createFromParcel(Parcel in) {
            return new Complaint(in);
        }

        public Complaint[] newArray(int size) {
            return new Complaint[size];
        }
    };
}
