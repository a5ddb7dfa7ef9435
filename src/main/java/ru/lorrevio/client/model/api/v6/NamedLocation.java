/*
 * Describes a place by numeric country, region, city and metro ids plus their display names, a
 * location string and a movement restriction, filled by Gson or rebuilt from a Parcel. fullName
 * joins the non-empty names into one comma-separated line, from most specific to least. Parcel
 * writes and reads follow one shared field order, so the parcel constructor and writeToParcel must
 * change together.
 */
package ru.lorrevio.client.model.api.v6;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import ru.lorrevio.client.model.api.INamedLocation;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.location.LocationMovementRestriction;

import com.google.gson.annotations.SerializedName;

public class NamedLocation implements INamedLocation, Serializable, Parcelable {

    @SerializedName("country")
    private int mCountry;

    @SerializedName("region")
    private int mRegion;

    @SerializedName("city")
    private int mCity;

    @SerializedName("metro")
    private int mMetro;

    @SerializedName("location")
    private String mLocation;

    @SerializedName("countryName")
    private String mCountryName;

    @SerializedName("regionName")
    private String mRegionName;

    @SerializedName("cityName")
    private String mCityName;

    @SerializedName("metroName")
    private String mMetroName;

    @SerializedName("movementRestriction")
    private LocationMovementRestriction mMovementRestriction;

    /**
     * Reads fields in exactly the order writeToParcel writes them: four ints, five strings, then
     * the restriction. A mismatch would shift every later value. The restriction is loaded with
     * its own class loader so the Parcel can find its nested Parcelable creator.
     */
    public NamedLocation(Parcel in) {
        mCountry = in.readInt();
        mRegion = in.readInt();
        mCity = in.readInt();
        mMetro = in.readInt();
        mLocation = in.readString();
        mCountryName = in.readString();
        mRegionName = in.readString();
        mCityName = in.readString();
        mMetroName = in.readString();
        mMovementRestriction = in.readParcelable(LocationMovementRestriction.class.getClassLoader());
    }

    @Override
    public String fullName() {
        // Appends metro, city, region and country in that order, adding ", " only when an earlier
        // part was already added, so empty names leave no stray separators. For example, empty
        // metro, city "X", empty region and country "Y" give "X, Y", and four empty names give an
        // empty string.
        String fullName = "";

        // Records whether any text has been added yet, so the next non-empty part knows to put a
        // separator in front of itself.
        boolean isPreviousExists = false;
        if (!mMetroName.isEmpty()) {
            fullName += mMetroName;
            isPreviousExists = true;
        }

        if (!mCityName.isEmpty()) {
            if (isPreviousExists) {
                fullName += ", ";
            }
            fullName += mCityName;
            isPreviousExists = true;
        }

        if (!mRegionName.isEmpty()) {
            if (isPreviousExists) {
                fullName += ", ";
            }
            fullName += mRegionName;
            isPreviousExists = true;
        }

        if (!mCountryName.isEmpty()) {
            if (isPreviousExists) {
                fullName += ", ";
            }
            // The flag is not updated here because country is the last part.
            fullName += mCountryName;
        }
        return fullName;
    }

    @Override
    public int getCity() {
        return mCity;
    }

    @Override
    public String getCityName() {
        return mCityName;
    }

    @Override
    public int getCountry() {
        return mCountry;
    }

    @Override
    public String getCountryName() {
        return mCountryName;
    }

    @Override
    public String getLocation() {
        return mLocation;
    }

    public LocationMovementRestriction getLocationMovementRestriction() {
        return mMovementRestriction;
    }

    @Override
    public int getMetro() {
        return mMetro;
    }

    @Override
    public String getMetroName() {
        return mMetroName;
    }

    @Override
    public int getRegion() {
        return mRegion;
    }

    @Override
    public String getRegionName() {
        return mRegionName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mCountry);
        dest.writeInt(mRegion);
        dest.writeInt(mCity);
        dest.writeInt(mMetro);
        dest.writeString(mLocation);
        dest.writeString(mCountryName);
        dest.writeString(mRegionName);
        dest.writeString(mCityName);
        dest.writeString(mMetroName);
        // The same flags are passed on so the nested restriction is written under the same write
        // context as this object.
        dest.writeParcelable(mMovementRestriction, flags);
    }

    public static final Parcelable.Creator<NamedLocation> CREATOR = new Parcelable.Creator<NamedLocation>() {
        @Override
        public NamedLocation createFromParcel(Parcel in) {
            return new NamedLocation(in);
        }

        @Override
        public NamedLocation[] newArray(int size) {
            return new NamedLocation[size];
        }
    };
}
