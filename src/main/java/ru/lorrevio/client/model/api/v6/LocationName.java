/*
 * Text names for a country, metro, city and region, filled by Gson and returned unchanged. Unlike
 * Location, which holds ids plus one text field, this class is Serializable, so it can be stored
 * or passed wherever Java serialization is required.
 */
package ru.lorrevio.client.model.api.v6;

import ru.lorrevio.client.model.api.ILocationName;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LocationName implements ILocationName, Serializable {

    @SerializedName("countryName")
    private String mCountryName;

    @SerializedName("metroName")
    private String mMetroName;

    @SerializedName("cityName")
    private String mCityName;

    @SerializedName("regionName")
    private String mRegionName;

    @Override
    public String getCountryName() {
        return mCountryName;
    }

    @Override
    public String getCityName() {
        return mCityName;
    }

    @Override
    public String getMetroName() {
        return mMetroName;
    }

    @Override
    public String getRegionName() {
        return mRegionName;
    }
}
