/*
 * Tells whether new comments are allowed, together with a restriction key and text. All three are
 * parsed from JSON and passed through a parcel.
 */
package ru.lorrevio.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class NewCommentsState implements MambaModel {
    public boolean allowed;
    public String restrictReasonKey;
    public String restrictReasonText;

    @Override
    public void extract(JSONObject jsonObject) throws JSONException {
        // All three keys are required: getBoolean and getString throw JSONException when a key is
        // missing, or when allowed cannot be read as a boolean.
        allowed = jsonObject.getBoolean("allowed");
        restrictReasonKey = jsonObject.getString("restrictReasonKey");
        restrictReasonText = jsonObject.getString("restrictReasonText");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // allowed is written as 1 or 0 and read back as true only for 1. The order here must match
        // the parcel constructor.
        dest.writeInt(allowed ? 1 : 0);
        dest.writeString(restrictReasonKey);
        dest.writeString(restrictReasonText);
    }

    public static final Parcelable.Creator<NewCommentsState> CREATOR = new Parcelable.Creator<NewCommentsState>() {
        @Override
        public NewCommentsState createFromParcel(Parcel source) {
            return new NewCommentsState(source);
        }

        @Override
        public NewCommentsState[] newArray(int size) {
            return new NewCommentsState[size];
        }
    };

    public NewCommentsState(){
    }

    private NewCommentsState(Parcel in){
        allowed = in.readInt() == 1;
        restrictReasonKey = in.readString();
        restrictReasonText = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
