/*
 * Carries one level of a location hierarchy from a v5 reply: a list of locations, a name and the
 * parent item. Each is returned as parsed, so any of them may be null when its key is missing.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v5;

import java.util.List;

import ru.lorrevio.client.model.GeoItem;
import ru.lorrevio.client.v2.network.api.data.IGeoList;

import com.google.gson.annotations.SerializedName;

public class GetGeoListResponse extends RetrofitResponseApi5 implements IGeoList {

    @SerializedName("locations")
    private List<GeoItem> mLocations;

    @SerializedName("name")
    private String mName;

    @SerializedName("parent")
    private GeoItem mParent;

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
