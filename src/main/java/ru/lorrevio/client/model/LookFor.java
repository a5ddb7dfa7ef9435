/*
 * A key and value pair of strings that can be parcelled. It prints its value when converted to a
 * string.
 */
package ru.lorrevio.client.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LookFor implements Parcelable {
	public String key;
	public String val;

	public LookFor() {}

	/**
	 * Reads key then val, matching the order writeToParcel writes them.
	 */
	private LookFor(Parcel in) {
		key = in.readString();
		val = in.readString();
	}

	@Override
	public String toString() {
		// Returns val rather than key, so anywhere this object is turned into text shows the
		// value.
		return val;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(key);
		dest.writeString(val);
	}
	
	public static final Parcelable.Creator<LookFor> CREATOR = new Parcelable.Creator<LookFor>() {
		@Override
		public LookFor createFromParcel(Parcel in) {
			return new LookFor(in);
		}
		
		@Override
		public LookFor[] newArray(int size) {
			return new LookFor[size];
		}
		
	}; 
}
