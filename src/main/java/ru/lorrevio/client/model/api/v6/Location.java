/*
 * Location reference filled by Gson. Country, metro, city and region arrive as integer ids, which
 * stay 0 when their keys are absent, and the location key carries a text form. The getters return
 * these fields unchanged, and getFullName hands back the same text as getLocation.
 */
package ru.lorrevio.client.model.api.v6;

import ru.lorrevio.client.model.api.ILocation;

import com.google.gson.annotations.SerializedName;

public class Location  implements ILocation {

    @SerializedName("country")
    private int mCountry;

    @SerializedName("metro")
    private int mMetro;

    @SerializedName("city")
    private int mCity;

    @SerializedName("region")
    private int mRegion;

    @SerializedName("location")
    private String mLocation;

    @Override
    public int getCountry() {
        return mCountry;
    }

    @Override
    public int getCity() {
        return mCity;
    }

    @Override
    public String getLocation() {
        return mLocation;
    }

    @Override
    public int getMetro() {
        return mMetro;
    }

    @Override
    public int getRegion() {
        return mRegion;
    }

    /**
     * The location string is the only name that this object carries.
     */
    @Override
    public String getFullName() {
        return mLocation;
    }

}
