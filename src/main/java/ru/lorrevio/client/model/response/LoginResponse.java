/*
 * Holds the result of a login request: session and auth fields at the top level, and an optional
 * "anketa" summary of the user's profile. Fields are carried across Parcels in one fixed order,
 * with each boolean stored as an int.
 */
package ru.lorrevio.client.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.model.MambaModel;

public class LoginResponse implements MambaModel {

	public String sid;
	public boolean isAuth;
	public String message;
	public String vendor;
	public String login;
	public String password;
	public int unreadMessages;
	public int userId;
	public boolean isVip;
	public String name;
	public String squarePhotoUrl;
	public int newVisits;
	public int unreadNotifications;

	public LoginResponse() {
		
	}
	
	/**
	 * Mirrors writeToParcel field by field; a boolean is true only when its stored int is 1.
	 */
	private LoginResponse(Parcel in) {
        sid = in.readString();
        isAuth = in.readInt() == 1;
        message = in.readString();
        vendor = in.readString();
        login = in.readString();
        password = in.readString();
        unreadMessages = in.readInt();
        userId = in.readInt();
        isVip = in.readInt() == 1;
        name = in.readString();
        squarePhotoUrl = in.readString();
        newVisits = in.readInt();
        unreadNotifications = in.readInt();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(sid);
		dest.writeInt(isAuth ? 1 : 0);
		dest.writeString(message);
		dest.writeString(vendor);
		dest.writeString(login);
		dest.writeString(password);
		dest.writeInt(unreadMessages);
		dest.writeInt(userId);
		dest.writeInt(isVip ? 1 : 0);
		dest.writeString(name);
		dest.writeString(squarePhotoUrl);
		dest.writeInt(newVisits);
		dest.writeInt(unreadNotifications);
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
	public void extract(JSONObject jObject) throws JSONException {

	    // Top-level keys are read with opt*, so absent ones give "" or false instead of throwing.
	    sid = jObject.optString("sid");
		isAuth = jObject.optBoolean("isAuth");
		message = jObject.optString("message");
		vendor = jObject.optString("vendor");
		login = jObject.optString("login");
		password = jObject.optString("password");

        // Without "anketa", the profile fields keep their defaults of 0, false and null. With it,
        // every key except "unreadMessages" is required, and a missing one throws after the fields
        // set before it have already been assigned.
        JSONObject anketaObj = jObject.optJSONObject("anketa");
        if (anketaObj != null) {
            userId = anketaObj.getInt("userId");
            unreadMessages = anketaObj.optInt("unreadMessages");
            isVip = anketaObj.getBoolean("isVip");
            name = anketaObj.getString("name");
            squarePhotoUrl = anketaObj.getString("squarePhotoUrl");
            newVisits = anketaObj.getInt("newVisits");
            unreadNotifications = anketaObj.getInt("unreadNotifications");
        }
	}

	@SuppressWarnings("unused")
	public static final Parcelable.Creator<LoginResponse> CREATOR = new Creator<LoginResponse>() {

		@Override
		public LoginResponse createFromParcel(Parcel source) {
			return new LoginResponse(source);
		}

		@Override
		public LoginResponse[] newArray(int size) {
			return new LoginResponse[size];
		}
	};
}
