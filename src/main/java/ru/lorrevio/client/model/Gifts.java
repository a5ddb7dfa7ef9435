/*
 * Parses a profile's gift list. extract reads the total count, then appends one Gift per element
 * of "gifts" and one UrlFormats per element of "urlFormats". Both lists are parcelled as typed
 * lists and read back into the already created lists in the order they were written.
 */
package ru.lorrevio.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.IcuLogger;

/**
 * 
* Подарки для анкеты пользователя
 */
public class Gifts implements MambaModel {

    private static final String TAG = "Gifts";

	/**
	 * Данные по подаренным подаркам
	 */
	public List<Gift> gifts = new ArrayList<Gift>();
	
	/**
	 * Общее кол-во подарков
	 */
	public int totalCount;
	
	public List<UrlFormats> urlFormats = new ArrayList<UrlFormats>();
	
	/* (non-Javadoc)
	 * @see ru.lorrevio.client.model.MambaModel#extract(org.json.JSONObject)
	 */
	@Override
	public void extract(JSONObject object) throws JSONException {
		// A null object is reported with this class's TAG, and all fields keep their defaults
		// instead of throwing.
		if (object == null) {
			IcuLogger.INSTANCE.reportNullObject(TAG);
			return;
		}
		totalCount = object.optInt("totalCount");
		// Entries are appended to the existing lists rather than replacing them, so calling
		// extract twice on one instance gives duplicate entries.
		extractGifts(object);
		extractUrlFormats(object);
	}

	private void extractUrlFormats(JSONObject jsonGifts) throws JSONException {
		if (jsonGifts.has("urlFormats")) {
			JSONArray urlFormatsJsonArray = jsonGifts.getJSONArray("urlFormats");
			int urlFormatsCount = urlFormatsJsonArray.length();
			for (int i = 0; i < urlFormatsCount; i++) {
				JSONObject jsonUrlFormat = urlFormatsJsonArray.getJSONObject(i);
				UrlFormats urlFormat = new UrlFormats();
				urlFormat.extract(jsonUrlFormat);
				urlFormats.add(urlFormat);
			}
		}
	}

	private void extractGifts(JSONObject jsonGifts) throws JSONException {
		// A missing key leaves the list unchanged. If the value is not an array, or an element is
		// not an object, getJSONArray or getJSONObject throws JSONException.
		if (jsonGifts.has("gifts")) {
			JSONArray giftsJsonArray = jsonGifts.getJSONArray("gifts");
			int giftsCount = giftsJsonArray.length();
			for (int i = 0; i < giftsCount; i++) {
				JSONObject giftJsonObject = giftsJsonArray.getJSONObject(i);
				Gift gift = new Gift();
				gift.extract(giftJsonObject);
				gifts.add(gift);
			}
		}
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {

		dest.writeInt(totalCount);
		dest.writeTypedList(gifts);
		dest.writeTypedList(urlFormats);
	}
	
	public Gifts() {
	}

	private Gifts(Parcel in) {
		totalCount = in.readInt();
		in.readTypedList(gifts, Gift.CREATOR);
		in.readTypedList(urlFormats, UrlFormats.CREATOR);
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<Gifts> CREATOR = new Parcelable.Creator<Gifts>() {
		@Override
		public Gifts createFromParcel(Parcel source) {
			return new Gifts(source);
		}

		@Override
		public Gifts[] newArray(int size) {
			return new Gifts[size];
		}
	};
}
