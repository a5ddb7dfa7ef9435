/*
 * Holds a key and a name parsed from JSON and passed through a parcel in that same order.
 */
package ru.lorrevio.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.annotations.SerializedName;

public class LastHitSource implements MambaModel {

	private String key;

	/**
	 * SerializedName maps the JSON "name" key to this field when Gson is used.
	 */
	@SerializedName("name")
	private String hitName;

	@Override
	public void extract(JSONObject jsonUrl) throws JSONException {
		// getString throws JSONException when "key" or "name" is missing, so both fields are
		// required here.
		key = jsonUrl.getString("key");
		hitName = jsonUrl.getString("name");
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(key);
		dest.writeString(hitName);
	}
	public LastHitSource(){
	}

	public LastHitSource(Parcel in){
		key = in.readString();
		hitName = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<LastHitSource> CREATOR = new Parcelable.Creator<LastHitSource>() {
		@Override
		public LastHitSource createFromParcel(Parcel source) {
			return new LastHitSource(source);
		}

		@Override
		public LastHitSource[] newArray(int size) {
			return new LastHitSource[size];
		}
	};

	public String getKey() {
		return key;
	}


	public String getHitName() {
		return hitName;
	}
}
