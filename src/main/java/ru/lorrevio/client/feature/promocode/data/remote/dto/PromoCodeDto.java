/*
 * Gson-mapped response whose coin count comes from the JSON field "coins" and is read through
 * IPromoCodeDto.
 */
package ru.lorrevio.client.feature.promocode.data.remote.dto;

import ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6;

import com.google.gson.annotations.SerializedName;

public class PromoCodeDto extends RetrofitResponseApi6 implements IPromoCodeDto {

    /**
     * Stays 0 when "coins" is absent.
     */
    @SerializedName("coins")
    private int mCoins;

    @Override
    public int getCoins() {
        return mCoins;
    }
}
