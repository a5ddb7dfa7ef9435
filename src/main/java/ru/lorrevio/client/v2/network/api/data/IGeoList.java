/*
 * A named list of GeoItem locations, together with a parent GeoItem, over the IApiData fields.
 */
package ru.lorrevio.client.v2.network.api.data;

import java.util.List;
import ru.lorrevio.client.model.GeoItem;

/**
 * The data that GetGeoListResponse carries.
 */
public interface IGeoList extends IApiData {
    List<GeoItem> getLocations();

    String getName();

    GeoItem getParent();
}
