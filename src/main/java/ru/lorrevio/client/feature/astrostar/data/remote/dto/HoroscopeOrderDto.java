/*
 * Response to a horoscope order request, with the URL read from the url key added to whatever
 * RetrofitResponseApi6 holds.
 */
package ru.lorrevio.client.feature.astrostar.data.remote.dto;

import ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6;

import com.google.gson.annotations.SerializedName;

public class HoroscopeOrderDto extends RetrofitResponseApi6 {

    @SerializedName("url")
    private String mUrl;

    public String getUrl() {
        return mUrl;
    }
}
