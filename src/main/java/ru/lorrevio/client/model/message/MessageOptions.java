/*
 * Holds the extra data a message can carry: a user id, an image name, a comment, a link, a map
 * position, a title and a square image address. Message fills it from its "options" JSON object
 * and writes it into its own Parcel.
 */
package ru.lorrevio.client.model.message;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.model.MambaModel;

public class MessageOptions implements MambaModel {

    private static final long serialVersionUID = 1792515180943675025l;
    public long userId;
    public String imageName;
    public String comment;
    public String url;
    public double lat;
    public double lng;
    public String title;
    public String squareUrl;

    public static final Parcelable.Creator<MessageOptions> CREATOR = new Parcelable.Creator<MessageOptions>() {

        @Override
        public MessageOptions createFromParcel(Parcel parcel) {
            return new MessageOptions(parcel);
        }

        @Override
        public MessageOptions[] newArray(int i) {
            return new MessageOptions[i];
        }
    };

    public MessageOptions() {
    }

    private MessageOptions(Parcel parcel) {
        // The read order mirrors writeToParcel exactly, so any change has to be made on both
        // sides.
        userId = parcel.readLong();
        imageName = parcel.readString();
        comment = parcel.readString();
        url = parcel.readString();
        lat = parcel.readDouble();
        lng = parcel.readDouble();
        title = parcel.readString();
        squareUrl = parcel.readString();
    }

    @Override
    public void extract(JSONObject info) throws JSONException {
        // Every key is optional: missing strings become empty and a missing userId becomes 0.
        url = info.optString("url");
        userId = info.optLong("userId");
        imageName = info.optString("imageName");
        comment = info.optString("comment");
        // Missing coordinates become NaN, not 0, so a stored position of 0,0 stays distinct from
        // no position at all.
        lat = info.optDouble("lat");
        lng = info.optDouble("lng");
        title = info.optString("title");
        squareUrl = info.optString("squareUrl");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(userId);
        parcel.writeString(imageName);
        parcel.writeString(comment);
        parcel.writeString(url);
        parcel.writeDouble(lat);
        parcel.writeDouble(lng);
        parcel.writeString(title);
        parcel.writeString(squareUrl);
    }
}
