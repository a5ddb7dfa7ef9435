/*
 * Model of a photo album parsed from JSON, together with its photos, and passed between components
 * as a Parcelable. Its equals and hashCode use only id.
 */
package ru.lorrevio.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Album implements MambaModel {

	public enum Type {
		OWN,
		ALIEN
	}

	public enum VisibilityStatus {
		/* для кого доступна галлерея*/
		ALL("all"),
		NOBODY("none"),
		FAVORITES("favorite");

		private String status;

		/**
		 * Case-insensitive. Only "all" and "favorite" map to their own constants, and any other
		 * string, such as "none" or "hidden", gives NOBODY.
		 */
		public static VisibilityStatus from(String status) {
			return status.equalsIgnoreCase(ALL.tag()) ? ALL : status.equalsIgnoreCase(FAVORITES.tag()) ? FAVORITES : NOBODY;
		}

		VisibilityStatus(String status) {
			this.status = status;
		}

		@Override
		public String toString() {
			return status;
		}

		public String tag() {
			return status;
		}
	}

	public int id;
	public String name;
	public int photosCount;
	public String coverUrl;
	public boolean isCurrent;
	public boolean isCanDeleted;
	public boolean isEnabled;
	public boolean isSystem;
	public boolean isDefault;
	public VisibilityStatus visibilityStatus = VisibilityStatus.ALL;
	public boolean commentable;
	public String updated;
	public ArrayList<Photo> photos = new ArrayList<Photo>();

	public Album() {}

	@Override
	public void extract(JSONObject obj) throws JSONException {
		id = obj.optInt("id");
		name = obj.optString("name");
		// The JSON key is "photoCounts", not "photosCount".
		photosCount = obj.optInt("photoCounts");
		coverUrl = obj.optString("coverUrl");
		isCurrent = obj.optBoolean("current");
		isCanDeleted = obj.optBoolean("canDeleted");
		isEnabled = obj.optBoolean("enabled");
		visibilityStatus = VisibilityStatus.from(obj.optString("visibleState"));
		commentable = obj.optBoolean("commentState");
		isSystem = obj.optBoolean("isSystem");
		isDefault = obj.optBoolean("default");
		updated = obj.optString("updated");
		// Must run after photosCount is assigned, because extractPhotos checks that count.
		extractPhotos(obj);
	}

	private void extractPhotos(JSONObject obj) throws JSONException {

		// Photos are parsed only when the count is positive and the array exists. They are
		// appended to the existing list, so calling extract twice on one object duplicates them.
		if (photosCount > 0 && obj.has("photos")) {
			JSONArray jPhotos = obj.getJSONArray("photos");
			int len = jPhotos.length();

			for (int i = 0; i < len; i++) {
				JSONObject jPhoto = jPhotos.getJSONObject(i);
				Photo photo = new Photo();
				photo.extract(jPhoto);
				photos.add(photo);
			}
		}
	}

	@Override
	public String toString() {
		return name;
	}

	/********************** PARCELABLE INTERFACE **********************/

	public static final Parcelable.Creator<Album> CREATOR = new Parcelable.Creator<Album>() {
		@Override
		public Album createFromParcel(Parcel in) {
			return new Album(in);
		}

		@Override
		public Album[] newArray(int size) {
			return new Album[size];
		}
	};

	/**
	 * Field order must match writeToParcel. isSystem, isDefault and updated are not parcelled, so
	 * they keep their defaults (false, false, null) after a round trip.
	 */
	private Album(Parcel in) {
		id = in.readInt();
		name = in.readString();
		photosCount = in.readInt();
		coverUrl = in.readString();
		isCurrent = in.readInt() == 1;
		isCanDeleted = in.readInt() == 1;
		isEnabled = in.readInt() == 1;
		// The visibility is carried as an ordinal index, so reordering the enum constants changes
		// the meaning of parcels already written.
		visibilityStatus = VisibilityStatus.values()[in.readInt()];
		commentable = in.readInt() == 1;
		in.readTypedList(photos, Photo.CREATOR);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeString(name);
		dest.writeInt(photosCount);
		dest.writeString(coverUrl);
		dest.writeInt(isCurrent ? 1 : 0);
		dest.writeInt(isCanDeleted ? 1 : 0);
		dest.writeInt(isEnabled ? 1 : 0);
		dest.writeInt(visibilityStatus.ordinal());
		dest.writeInt(commentable ? 1 : 0);
		dest.writeTypedList(photos);
	}

	/**
	 * Two albums are equal when their ids match, whatever their other fields hold.
	 */
	@Override
	public boolean equals(Object o) {
		boolean result = false;
		if (this == o) {
			result = true;
		} else if (o instanceof Album) {
			result = this.id == ((Album)o).id;
		}

		return result;
	}

	@Override
	public int hashCode() {
		// Returns id, which keeps hashCode consistent with the id-only equals.
		return id;
	}
}
