/*
 * Gives a user's id and place in search as ints from the "userId" and "place" keys; an absent key
 * reads as 0.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6;

import ru.lorrevio.client.v2.network.api.data.IPlaceInSearch;

import com.google.gson.annotations.SerializedName;

public class PlaceInSearchResponse extends RetrofitResponseApi6 implements IPlaceInSearch {
    @SerializedName("userId")
    private int mId;

    @SerializedName("place")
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
