/*
 * Supplies settings for the real-user step: a list of countries, the current country's code, name
 * and phone prefix, a landing URL and whether a call is available. Gson fills each field from its
 * key; the strings and the list are null when missing, and the call flag is false.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6;

import java.util.List;

import ru.lorrevio.client.model.api.v6.Country;
import ru.lorrevio.client.v2.network.api.data.IRealUserSetting;

import com.google.gson.annotations.SerializedName;

public class RealUserSettingResponse extends RetrofitResponseApi6 implements IRealUserSetting {

    /**
     * Returned as stored, so callers get the same list instance that Gson built.
     */
    @SerializedName("countries")
    private List<Country> mCountries;

    @SerializedName("currCountryCode")
    private String mCurrCountryCode;

    @SerializedName("currCountryName")
    private String mCurrCountryName;

    @SerializedName("currPhonePrefix")
    private String mCurrPhonePrefix;

    @SerializedName("landingUrl")
    private String mLandingUrl;

    @SerializedName("isAvailableCall")
    private boolean mIsAvailableCall;

    @Override
    public List<Country> getCountries() {
        return mCountries;
    }

    @Override
    public String getCurrCountryCode() {
        return mCurrCountryCode;
    }

    @Override
    public String getCurrCountryName() {
        return mCurrCountryName;
    }

    @Override
    public String getCurrPhonePrefix() {
        return mCurrPhonePrefix;
    }

    @Override
    public String getLandingUrl() {
        return mLandingUrl;
    }

    @Override
    public boolean isAvailableCall() {
        return mIsAvailableCall;
    }
}
