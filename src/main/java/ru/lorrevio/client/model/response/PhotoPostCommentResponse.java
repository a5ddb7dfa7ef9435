/*
 * Holds the server's reply after a photo comment is posted: a required message and, when the reply
 * includes one, the returned profile. Both pass through a Parcel, message first.
 */
package ru.lorrevio.client.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.model.MambaModel;
import ru.lorrevio.client.model.MambaProfile;

public class PhotoPostCommentResponse implements MambaModel {

    public String message;

    @Override
    public void extract(JSONObject o) throws JSONException {
        message = o.getString("message");
        // The profile is optional. Without it mambaProfile stays null, is written to the Parcel as
        // a null entry, and readParcelable restores it as null.
        if (o.has("profile")) {
            JSONObject jsonObj = o.getJSONObject("profile");
            this.mambaProfile = new MambaProfile();
            this.mambaProfile.extract(jsonObj);
            // userId is set separately from the profile's id key and replaces whatever
            // MambaProfile.extract left there. getInt throws when that key is missing or not a
            // number.
            this.mambaProfile.userId = jsonObj.getInt("id");
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(message);
        out.writeParcelable(mambaProfile, flags);
    }

    public MambaProfile mambaProfile;
    // ///////////////////////////////////////////////
    //
    // Constructors block
    //
    // //////////////////////////////////////////////
    public PhotoPostCommentResponse() {
    }

    /**
     * Reads the message and then the profile, in the order writeToParcel wrote them.
     */
    public PhotoPostCommentResponse(Parcel in) {
        message = in.readString();
        mambaProfile = in.readParcelable(MambaProfile.class.getClassLoader());
    }

    public static final Parcelable.Creator<PhotoPostCommentResponse> CREATOR = new Parcelable.Creator<PhotoPostCommentResponse>() {
        public PhotoPostCommentResponse createFromParcel(Parcel in) {
            return new PhotoPostCommentResponse(in);
        }

        public PhotoPostCommentResponse[] newArray(int size) {
            return new PhotoPostCommentResponse[size];
        }
    };
}
