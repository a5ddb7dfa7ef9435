/*
 * Encounters API reply exposing a place code, a photo list and a voted photo list.
 */
package ru.lorrevio.client.v2.network.api.data;

import java.util.List;

public interface IEncountersResponse extends IApiData{

    int getPlaceCode();

    List<IEncountersPhoto> getPhotos();

    List<IEncountersPhoto> getVotedPhotos();
}
