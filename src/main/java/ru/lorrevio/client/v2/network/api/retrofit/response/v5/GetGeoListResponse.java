package ru.lorrevio.client.v2.network.api.retrofit.response.v5;

import java.util.List;

import ru.lorrevio.client.model.GeoItem;
import ru.lorrevio.client.v2.network.api.data.IGeoList;

import unnamed.JsonFieldName;

/**
 * Holds a list of locations together with a name and a parent item.
 */
public class GetGeoListResponse extends RetrofitResponseApi5 implements IGeoList {

    @JsonFieldName("locations")
    private List<GeoItem> mLocations;

    @JsonFieldName("name")
    private String mName;

    @JsonFieldName("parent")
    private GeoItem mParent;

    /**
     * Returned as parsed, not copied; no default list is set, so this can be null.
     */
    @Override
    public List<GeoItem> getLocations() {
        return mLocations;
    }

    @Override
    public String getName() {
        return mName;
    }

    @Override
    public GeoItem getParent() {
        return mParent;
    }
}
