/*
 * A key-value pair used as a location. It is compared and hashed by both strings and displayed by
 * its value.
 */
package ru.lorrevio.client.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Represents key-value object as location
 */
public class Location implements Parcelable {

	/**
	 * Key of the location
	 */
	public String key;

	/**
	 * Value of location
	 */
	public String val;
	
	/**
	 * Set by the first hashCode call. Later changes to key or val do not change it.
	 */
	private int hashCode;
	
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		
		if (!(o instanceof Location)) {
			return false;
		}
		Location l = (Location) o;
		// Null-aware comparison: two locations are equal when their keys are both null or equal
		// and their values are both null or equal.
		return (key == null ? l.key == null : key.equals(l.key)) && (val == null ? l.val == null : val.equals(l.val));
	}
	
	@Override
	public int hashCode() {
		if (hashCode == 0) {
			// Example: with both fields null, the result is 31 * (31 * 137 + 0) + 0 = 131657. If
			// the result is ever zero, it is computed again on each call.
			int result = 137;
			result = 31 * result + (key == null ? 0 : key.hashCode());
			result = 31 * result + (val == null ? 0 : val.hashCode());
			hashCode = result;
		}
		return hashCode;
	}

	@Override
	public String toString() {
		return this.val;
	}
	
	/*
	 *  Реализация Parcelable
	 */
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(key);
		dest.writeString(val);
	}
	
	public static final Parcelable.Creator<Location> CREATOR = new Parcelable.Creator<Location>() {
		@Override
		public Location createFromParcel(Parcel source) {
			return new Location(source);
		}

		@Override
		public Location[] newArray(int size) {
			return new Location[size];
		}
	};
	
	/**
	 * The default instance uses empty strings, not nulls.
	 */
	public Location() {
		this("", "");
	}

	/**
	 * Конструктор
	 * 
	 * @param key
	 * @param val
	 */
	public Location(String key, String val) {
		this.key = key;
		this.val = val;
	}
	
	private Location(Parcel in) {
		key = in.readString();
		val = in.readString();
	}
}
