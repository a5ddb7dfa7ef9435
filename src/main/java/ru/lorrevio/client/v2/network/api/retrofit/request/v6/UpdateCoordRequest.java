package ru.lorrevio.client.v2.network.api.retrofit.request.v6;

import unnamed.d6f;

public class UpdateCoordRequest extends RetrofitRequestApi6 {

    @d6f("lat")
    private final double mLatitude;

    @d6f("lng")
    private final double mLongitude;

    /**
     * Kept as double; the values are not range-checked.
     */
    public UpdateCoordRequest(double lat, double lng) {
        mLatitude = lat;
        mLongitude = lng;
    }
}
