/*
 * Online flag plus a status string, read from a JSONObject via extract and carried between Android
 * components as a Parcelable.
 */
package ru.lorrevio.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppLog;

public class OnlineStatus implements MambaModel {

	private static final String TAG = OnlineStatus.class.getSimpleName();
	
	public boolean online;
	
	public String status;
	
	public OnlineStatus() {
	}
	
	/**
	 * Must read in writeToParcel's order: first an int for online, where 1 means true, then
	 * status.
	 */
	public OnlineStatus(Parcel in) {
		online = in.readInt() == 1;
		status = in.readString();
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void extract(JSONObject data) throws JSONException {
		// A null object is only logged through AppLog, and the fields keep their previous values;
		// missing keys give false and "".
		if(data == null) {
			AppLog.requireJsonNotNull(TAG);
			return;
		}
		
		online = data.optBoolean("online");
		status = data.optString("status");
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(online ? 1 : 0);
		dest.writeString(status);
	}

	public static final Parcelable.Creator<OnlineStatus> CREATOR
            = new Parcelable.Creator<OnlineStatus>() {
        public OnlineStatus createFromParcel(Parcel in) {
            return new OnlineStatus(in);
        }

        public OnlineStatus[] newArray(int size) {
            return new OnlineStatus[size];
        }
    };
}
