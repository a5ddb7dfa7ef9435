package ru.lorrevio.client.model.api.v6;

import ru.lorrevio.client.model.api.ILocation;

import unnamed.ApiField;

/**
 * Location as numeric ids of country, region, city and metro, plus a location string; LocationName
 * carries the matching names.
 */
public class Location  implements ILocation {

    @ApiField("country")
    private int mCountry;

    @ApiField("metro")
    private int mMetro;

    @ApiField("city")
    private int mCity;

    @ApiField("region")
    private int mRegion;

    @ApiField("location")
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

}
