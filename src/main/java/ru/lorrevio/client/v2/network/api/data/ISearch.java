/*
 * Search result data: matched profiles, face coordinates, search navigation, and a flag for
 * whether the response depended on location.
 */
package ru.lorrevio.client.v2.network.api.data;

import java.util.List;

import ru.lorrevio.client.model.SearchNavigation;
import ru.lorrevio.client.model.api.IFaceCoordinates;
import ru.lorrevio.client.model.api.ISearchProfile;

public interface ISearch extends IApiData {
    List<ISearchProfile> getProfiles();
    List<IFaceCoordinates> getFaceCoordinates();
    SearchNavigation getSearchNavigation();
    boolean isLocationDependedResponse();
}
