/*
 * Adds a lid, greeting, location, photo and VIP flag to AbstractParticipant, reading them from
 * JSON after the superclass's extract and parceling them after whatever the superclass writes.
 */
package ru.lorrevio.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class PhotolineParticipant extends AbstractParticipant {

    public int lid;
    public String greeting;
    public String location;
    public String photo;
    public boolean isVIP;

    public PhotolineParticipant() {}

    /**
     * super(in) runs first and takes the superclass's share of the parcel; these reads line up
     * only because writeToParcel also calls super before writing its own fields.
     */
    private PhotolineParticipant(final Parcel in) {
        super(in);
        this.lid = in.readInt();
        this.greeting = in.readString();
        this.location = in.readString();
        this.photo = in.readString();
        this.isVIP = in.readInt() == 1;
    }

    @Override
    public void extract(final JSONObject object) throws JSONException {
        super.extract(object);

        this.lid = object.optInt("lid");
        this.greeting = object.optString("greeting");
        this.location = object.optString("location");
        this.photo = object.optString("photo");
        // The JSON key is isVip while the field is isVIP; a missing key gives false.
        this.isVIP = object.optBoolean("isVip");
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.lid);
        dest.writeString(this.greeting);
        dest.writeString(this.location);
        dest.writeString(this.photo);
        dest.writeInt(this.isVIP ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Declared here so that unparceling yields a PhotolineParticipant with its extra fields read.
     */
    public static final Parcelable.Creator<PhotolineParticipant> CREATOR = new Parcelable.Creator<PhotolineParticipant>() {
        @Override
        public PhotolineParticipant createFromParcel(final Parcel source) {
            return new PhotolineParticipant(source);
        }

        @Override
        public PhotolineParticipant[] newArray(final int size) {
            return new PhotolineParticipant[size];
        }
    };
}
