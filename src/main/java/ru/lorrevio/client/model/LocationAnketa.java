/*
 * Parses a user's geographic position as country, region, city and metro codes plus a display
 * name, and passes those five fields through a parcel.
 */
package ru.lorrevio.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.IcuLogger;

/**
 * 
* Географическое положение пользователя
* 
 */
public class LocationAnketa implements MambaModel {

    /**
     * This tag is passed to IcuLogger.reportNullObject by extract.
     */
    private static final String TAG = "LocationAnketa";

    /**
	 * country_id - ID страны
	 */
	public int country_id;
	
	/**
	 * region_id - код области страны
	 */
	public int region_id;
	
	/**
	 * city_id - код города
	 */
	public int city_id;
	
	/**
	 * metro_id - код метро
	 */
	public int metro_id;
	
	/**
	 * name - Название местоположения
	 */
	public String name;
	
	/* (non-Javadoc)
	 * @see ru.lorrevio.client.model.MambaModel#extract(org.json.JSONObject)
	 */
	@Override
	public void extract(JSONObject object) throws JSONException {
        // A null object is reported to IcuLogger with TAG. Every field then keeps its previous
        // value instead of throwing.
        if (object == null) {
            IcuLogger.INSTANCE.reportNullObject(TAG);
            return;
        }
        // Missing keys give 0 for the codes and an empty string for name, because optInt and
        // optString fall back to those values.
        country_id = object.optInt("country_id");
        region_id = object.optInt("region_id");
        city_id = object.optInt("city_id");
        metro_id = object.optInt("metro_id");
        name = object.optString("name");
	}

	/* (non-Javadoc)
	 * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Fields are written in the order the private parcel constructor reads them. Changing the
		// order on one side alone shifts every later field.
		dest.writeInt(country_id);
		dest.writeInt(region_id);
		dest.writeInt(city_id);
		dest.writeInt(metro_id);
		dest.writeString(name);	
	}
	
	public static final Parcelable.Creator<LocationAnketa> CREATOR = new Parcelable.Creator<LocationAnketa>() {
		@Override
		public LocationAnketa createFromParcel(Parcel source) {
			return new LocationAnketa(source);
		}

		@Override
		public LocationAnketa[] newArray(int size) {
			return new LocationAnketa[size];
		}
	};
	
	public LocationAnketa() {
	}
	
	/**
	 * Restores the five fields written by writeToParcel and is reached only through CREATOR.
	 */
	private LocationAnketa(Parcel in) {
		country_id = in.readInt();
		region_id = in.readInt();
		city_id = in.readInt();
		metro_id = in.readInt();
		name = in.readString();
	}
	
	@Override
	public int describeContents() {
		return 0;
	}	
}
