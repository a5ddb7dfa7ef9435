/*
 * Holds only the country code of a profile's location. It is parsed from "country_id" and passed
 * through a parcel as a single int.
 */
package ru.lorrevio.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
* Географическое положение пользователя
* 
 */
public class MambaProfileLocation implements MambaModel {

	/**
	 * country_id - ID страны
	 */
	public int country_id;
		
	/* (non-Javadoc)
	 * @see ru.lorrevio.client.model.MambaModel#extract(org.json.JSONObject)
	 */
	@Override
	public void extract(JSONObject object) throws JSONException {
        // optInt gives 0 when the key is missing or its value cannot be read as a number. A null
        // object makes this call throw NullPointerException.
        country_id = object.optInt("country_id");
	}

	/* (non-Javadoc)
	 * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(country_id);
	}
	
	public static final Parcelable.Creator<MambaProfileLocation> CREATOR = new Parcelable.Creator<MambaProfileLocation>() {
		@Override
		public MambaProfileLocation createFromParcel(Parcel source) {
			return new MambaProfileLocation(source);
		}

		@Override
		public MambaProfileLocation[] newArray(int size) {
			return new MambaProfileLocation[size];
		}
	};
	
	public MambaProfileLocation() {
	}
	
	private MambaProfileLocation(Parcel in) {
		// Reads back the single int written by writeToParcel.
		country_id = in.readInt();
	}
	
	@Override
	public int describeContents() {
		return 0;
	}	
}
