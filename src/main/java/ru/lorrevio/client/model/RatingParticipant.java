package ru.lorrevio.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A participant of a rating, as the rating screen shows it: photo, VIP mark and online status or
 * last visit. The keys are the API's profile keys, as MambaProfile reads them.
 * AbstractParticipant's fields come first in both Parcel directions.
 */
public class RatingParticipant extends AbstractParticipant {

    public String squarePhotoUrl;
    public boolean isVip;
    /**
     * Empty when the participant is offline; then lastVisit is shown instead.
     */
    public String isOnlineString;
    public String lastVisit;

    public RatingParticipant() {}

    private RatingParticipant(final Parcel in) {
        super(in);
        this.squarePhotoUrl = in.readString();
        this.isVip = in.readInt() == 1;
        this.isOnlineString = in.readString();
        this.lastVisit = in.readString();
    }

    @Override
    public void extract(final JSONObject object) throws JSONException {
        super.extract(object);

        this.squarePhotoUrl = object.optString("squarePhotoUrl");
        this.isVip = object.optBoolean("isVip");
        this.isOnlineString = object.optString("isOnlineString");
        this.lastVisit = object.optString("lastVisit");
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.squarePhotoUrl);
        dest.writeInt(this.isVip ? 1 : 0);
        dest.writeString(this.isOnlineString);
        dest.writeString(this.lastVisit);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RatingParticipant> CREATOR = new Parcelable.Creator<RatingParticipant>() {
        @Override
        public RatingParticipant createFromParcel(final Parcel source) {
            return new RatingParticipant(source);
        }

        @Override
        public RatingParticipant[] newArray(final int size) {
            return new RatingParticipant[size];
        }
    };
}
