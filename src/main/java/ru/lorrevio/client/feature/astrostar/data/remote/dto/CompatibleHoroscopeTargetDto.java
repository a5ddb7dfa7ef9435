/*
 * Holds the compatibility-horoscope target that Gson reads from the JSON keys in the annotations,
 * and exposes it through two interfaces as read-only getters.
 */
package ru.lorrevio.client.feature.astrostar.data.remote.dto;

import com.google.gson.annotations.SerializedName;
import ru.lorrevio.client.model.api.v6.HoroscopeSign;

/**
 * Данные о получателе совместимого гороскопа
 */
public class CompatibleHoroscopeTargetDto implements ICompatibleHoroscopeTargetDto, ru.lorrevio.client.model.api.ICompatibleHoroscopeTarget {

    /**
     * Stays 0 when the JSON has no age key, because Gson runs the implicit no-arg constructor and
     * keeps field initializers.
     */
    @SerializedName("age")
    private int mAge = 0;
    @SerializedName("gender")
    private String mGender;
    @SerializedName("maskedBirthDate")
    private String mMaskedBirthDate;
    @SerializedName("name")
    private String mName;
    @SerializedName("photoUrl")
    private String mPhotoUrl;
    @SerializedName("sign")
    private HoroscopeSign mSign;
    /**
     * isKnownUser unboxes this value, so it has to be non-null when read; the default false covers
     * a missing key.
     */
    @SerializedName("knownUser")
    private Boolean mKnownUser = false;

    @Override
    public int getAge() {
        return mAge;
    }

    @Override
    public String getGender() {
        return mGender;
    }

    @Override
    public String getMaskedBirthDate() {
        return mMaskedBirthDate;
    }

    @Override
    public String getName() {
        return mName;
    }

    @Override
    public String getPhotoUrl() {
        return mPhotoUrl;
    }

    @Override
    public HoroscopeSign getSign() {
        return mSign;
    }

    @Override
    public boolean isKnownUser() {
        return mKnownUser;
    }

    @Override
    public boolean isMale() {
        // Calls equals on the constant, so a null gender gives false instead of throwing; any
        // other value, including a lower-case code, also gives false.
        return GENDER_MALE.equals(mGender);
    }
}
