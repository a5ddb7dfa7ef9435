package ru.lorrevio.client.v2.network.api.retrofit.response.v6;

import ru.lorrevio.client.v2.network.api.data.IPlaceInSearch;

import unnamed.JsonFieldName;

/**
 * Search result position ("place") of the user identified by "userId".
 */
public class PlaceInSearchResponse extends RetrofitResponseApi6 implements IPlaceInSearch {
    @JsonFieldName("userId")
    private int mId;

    @JsonFieldName("place")
    private int mPlace;

    @Override
    public int getId() {
        return mId;
    }

    @Override
    public int getPlace() {
        return mPlace;
    }
}
