package ru.lorrevio.client.v2.network.api.data;

/**
 * The data that PlaceCodeResponse carries.
 */
public interface IApiDataEx extends IApiData {
    int getPlaceCode();
}
