/*
 * Location entry filled either by Gson (displayName, last, available) or by extract from a
 * JSONObject (key, val, isLastLevel), and passed between Android components as a Parcelable.
 */
package ru.lorrevio.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.annotations.SerializedName;

public class GeoItem implements MambaModel {

	@SerializedName("displayName")
	public String name;//название

	@SerializedName("last")
	public boolean isLastLevel;

	/**
	 * Defaults to true, so an item whose source omits "available" counts as available.
	 */
	@SerializedName("available")
	public boolean isAvailable = true;//Доступно ли указание

	public String key;

	public String val;
	
	public GeoItem() {
	}

	/**
	 * Reads fields in the exact order writeToParcel writes them, with booleans stored as 1 or 0;
	 * reordering either side corrupts the restored item.
	 */
	private GeoItem(Parcel in) {
		key = in.readString();
		val = in.readString();
		name = in.readString();
		isLastLevel = in.readInt() == 1;
		isAvailable = in.readInt() == 1;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void extract(JSONObject json) throws JSONException {
		key = json.optString("key");
		val = json.optString("val");
		isLastLevel = json.optBoolean("isLastLevel");
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(key);
		dest.writeString(val);
		dest.writeString(name);
		dest.writeInt(isLastLevel ? 1 : 0);
		dest.writeInt(isAvailable ? 1 : 0);
	}

	public static final Parcelable.Creator<GeoItem> CREATOR
			= new Parcelable.Creator<GeoItem>() {
		public GeoItem createFromParcel(Parcel in) {
			return new GeoItem(in);
		}

		public GeoItem[] newArray(int size) {
			return new GeoItem[size];
		}
	};
}
