package ru.lorrevio.client.v2.network.api.retrofit.request.v5;

import android.location.Location;

import ru.lorrevio.client.v2.injection.Injector;
import unnamed.DeviceIds;
import com.google.gson.annotations.SerializedName;

/**
 * Base class for all retrofit-compatible requests to api v5
 */
public class RetrofitRequestApi5 {

    /**
     * Every subclass keeps this value unless it reassigns the field.
     */
    @SerializedName("dateType")
    protected String mDateType = "timestamp";

    /**
     * User last known location
     */
    @SerializedName("lat")
    protected float mLatitude;

    /**
     * User last known location
     */
    @SerializedName("lng")
    protected float mLongitude;

    /**
     * User locale language id
     */
    @SerializedName("lang_id")
    protected String mLanguageId;

    public RetrofitRequestApi5() {
        Location location = Injector.getAppComponent().getAppSettingsGateway().getLocation();
        // Without a last known location, lat and lng keep their default 0.0f.
        if (location != null) {
            // Narrowed from double to float, which keeps about seven significant digits.
            mLatitude = (float) location.getLatitude();
            mLongitude = (float) location.getLongitude();
        }
        mLanguageId = DeviceIds.getLanguageId();
    }
}
