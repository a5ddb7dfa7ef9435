package ru.lorrevio.client.v2.network.api.data;

/**
 * The data that PlaceInSearchResponse carries.
 */
public interface IPlaceInSearch extends IApiData {
    int getId();

    int getPlace();
}
