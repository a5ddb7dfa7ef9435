/*
 * Holds a gift sender's profile, filled either from JSON by extract or from a Parcel. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, so the two must
 * change together.
 */
package ru.lorrevio.client.model.api.v5;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.model.MambaModel;
import ru.lorrevio.client.model.OnlineStatus;

/**
 * The sender of a gift, as the gift's "user" object gives it: the fields that the gift list and
 * the gift popup show.
 */
public class GiftProfile implements MambaModel {

	public int id;

	public String name;

	public int age;

	public String squarePhotoUrl;

	/**
	 * Starts as an empty OnlineStatus so extract can fill it in place; it stays empty when the
	 * JSON lacks the key.
	 */
	public OnlineStatus onlineStatus = new OnlineStatus();

	public boolean isPhotosVerified;

	public String countryWithCity;

	public GiftProfile() {
	}

	public GiftProfile(Parcel in) {
		id = in.readInt();
		name = in.readString();
		age = in.readInt();
		squarePhotoUrl = in.readString();
		onlineStatus = in.readParcelable(OnlineStatus.class.getClassLoader());
		isPhotosVerified = in.readInt() == 1;
		countryWithCity = in.readString();
	}

	/**
	 * A sender without an id is a deleted profile (as MambaProfile counts one).
	 */
	public boolean isDeleted() {
		// optInt gives 0 for a missing id, so such JSON makes the sender count as deleted.
		return id == 0;
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so the contents flag is 0.
		return 0;
	}

	@Override
	public void extract(JSONObject object) throws JSONException {
		id = object.optInt("id");
		name = object.optString("name");
		age = object.optInt("age");
		squarePhotoUrl = object.optString("squarePhotoUrl");
		if (object.has("onlineStatus")) {
			onlineStatus.extract(object.getJSONObject("onlineStatus"));
		}
		isPhotosVerified = object.optBoolean("isPhotosVerified");
		countryWithCity = object.optString("countryWithCity");
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeString(name);
		dest.writeInt(age);
		dest.writeString(squarePhotoUrl);
		dest.writeParcelable(onlineStatus, flags);
		// The boolean goes as an int, 1 or 0, and the constructor reads 1 as true.
		dest.writeInt(isPhotosVerified ? 1 : 0);
		dest.writeString(countryWithCity);
	}

	public static final Parcelable.Creator<GiftProfile> CREATOR
            = new Parcelable.Creator<GiftProfile>() {
        public GiftProfile createFromParcel(Parcel in) {
            return new GiftProfile(in);
        }

        public GiftProfile[] newArray(int size) {
            return new GiftProfile[size];
        }
    };
}
