/*
 * Holds one flag that tells whether the profile has a default photo. The flag is parsed from JSON
 * and passed through a parcel as an int.
 */
package ru.lorrevio.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * Краткая информация о профиле: признак фотографии по умолчанию
 * 
 */
public class ProfileMini implements MambaModel {

	public boolean hasDefaultPhoto;

	/**
	 * Распарсить ответ
	 * 
	 * @param object ответ
	 * @throws JSONException
	 */
	@Override
	public void extract(JSONObject object) throws JSONException {
		// The explicit false default applies when the key is missing or its value cannot be read
		// as a boolean.
		hasDefaultPhoto = object.optBoolean("hasDefaultPhoto", false);
	}

	// Parcelable stuff
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(hasDefaultPhoto ? 1 : 0);
	}

	public static final Parcelable.Creator<ProfileMini> CREATOR = new Parcelable.Creator<ProfileMini>() {
		@Override
		public ProfileMini createFromParcel(Parcel source) {
			return new ProfileMini(source);
		}

		@Override
		public ProfileMini[] newArray(int size) {
			return new ProfileMini[size];
		}
	};

	public ProfileMini() {
		
	}

	private ProfileMini(Parcel in) {
		// Only 1 maps to true, which matches the 1 or 0 written by writeToParcel.
		hasDefaultPhoto = in.readInt() == 1;
	}
}
