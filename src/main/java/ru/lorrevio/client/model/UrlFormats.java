/*
 * Pairs an image size label with a URL pattern, filled from a JSONObject via extract and carried
 * as a Parcelable; compareFormats ranks two formats by the width in their size labels.
 */
package ru.lorrevio.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppLog;

public class UrlFormats implements MambaModel {

	private static final String TAG = UrlFormats.class.getSimpleName();
	
	public String size;

	public String pattern;
	
	public UrlFormats() {
	}

	/**
	 * Reads size, then pattern, the same order writeToParcel uses.
	 */
	private UrlFormats(Parcel in) {
		size = in.readString();
		pattern = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void extract(JSONObject json) throws JSONException {
		// A null object is only logged, and the fields keep their values; otherwise absent keys
		// become "".
		if(json == null) {
			AppLog.requireJsonNotNull(TAG);
			return;
		}
		
		size = json.optString("size");
		pattern = json.optString("pattern");
	}
	
	// True if the first format's width is not smaller than the second's, or if either size is not "WxH"
	public static boolean compareFormats(@NonNull UrlFormats format1, @NonNull UrlFormats format2) {
		// Only the width group is compared: "200x100" against "150x900" gives true, and "100x50"
		// against "150x50" gives false. Both sizes must be non-null, and a digit run beyond int
		// range makes parseInt throw.
		Pattern p = Pattern.compile("^(\\d+)x(\\d+)$");
		Matcher m1 = p.matcher(format1.size);
		Matcher m2 = p.matcher(format2.size);
		if (m1.matches() && m2.matches()) {
			return (Integer.parseInt(m1.group(1)) >= Integer.parseInt(m2.group(1)));
		}
		return  true;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(size);
		dest.writeString(pattern);
	}

	public static final Parcelable.Creator<UrlFormats> CREATOR
			= new Parcelable.Creator<UrlFormats>() {
		public UrlFormats createFromParcel(Parcel in) {
			return new UrlFormats(in);
		}

		public UrlFormats[] newArray(int size) {
			return new UrlFormats[size];
		}
	};
}
