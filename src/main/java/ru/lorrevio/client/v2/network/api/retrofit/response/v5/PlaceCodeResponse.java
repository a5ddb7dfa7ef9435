/*
 * Exposes a single integer place code from a v5 reply, which is zero when the key is absent.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v5;

import ru.lorrevio.client.v2.network.api.data.IApiDataEx;

import com.google.gson.annotations.SerializedName;

public class PlaceCodeResponse  extends RetrofitResponseApi5 implements IApiDataEx{

    @SerializedName("placeCode")
    private int mPlaceCode;

    @Override
    public int getPlaceCode() {
        return mPlaceCode;
    }

}
