package ru.lorrevio.client.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.model.GeoItem;
import ru.lorrevio.client.model.MambaModel;

/**
 * Ответ метода API GeoList: one level of the location tree. The reply names the level ("name"),
 * its parent ("parent": key and val) and the level's locations ("locations"), as the v5 reply of
 * the same controller does.
 */
public class GeoListResponse implements MambaModel {

	/**
	 * Key of the parent level, to load when going up; null at the top level.
	 */
	public String parentLocation;

	public String parentName;

	public String locationName;

	public ArrayList<GeoItem> items = new ArrayList<GeoItem>();

	public GeoListResponse() {
	}

	private GeoListResponse(Parcel in) {
		parentLocation = in.readString();
		parentName = in.readString();
		locationName = in.readString();
		in.readList(items, GeoItem.class.getClassLoader());
	}

	@Override
	public void extract(JSONObject json) throws JSONException {
		locationName = json.optString("name");
		JSONObject parent = json.optJSONObject("parent");
		if (parent != null) {
			parentLocation = parent.optString("key");
			parentName = parent.optString("val");
		}
		JSONArray locations = json.optJSONArray("locations");
		if (locations != null) {
			for (int i = 0; i < locations.length(); i++) {
				GeoItem item = new GeoItem();
				item.extract(locations.getJSONObject(i));
				items.add(item);
			}
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(parentLocation);
		dest.writeString(parentName);
		dest.writeString(locationName);
		dest.writeList(items);
	}

	public static final Parcelable.Creator<GeoListResponse> CREATOR = new Parcelable.Creator<GeoListResponse>() {

		@Override
		public GeoListResponse createFromParcel(Parcel source) {
			return new GeoListResponse(source);
		}

		@Override
		public GeoListResponse[] newArray(int size) {
			return new GeoListResponse[size];
		}
	};
}
