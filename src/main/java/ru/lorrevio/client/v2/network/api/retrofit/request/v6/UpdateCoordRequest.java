/*
 * Request body for api v6 sending latitude and longitude as final doubles under "lat" and "lng",
 * set once in the constructor.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6;

import com.google.gson.annotations.SerializedName;

public class UpdateCoordRequest extends RetrofitRequestApi6 {

    @SerializedName("lat")
    private final double mLatitude;

    @SerializedName("lng")
    private final double mLongitude;

    public UpdateCoordRequest(double lat, double lng) {
        mLatitude = lat;
        mLongitude = lng;
    }
}
