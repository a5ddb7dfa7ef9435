package ru.lorrevio.client.model.api;

/**
 * Names of the country, region, city and metro station of a location.
 */
public interface ILocationName {

    String getCountryName();

    String getCityName();

    String getMetroName();

    String getRegionName();
}
