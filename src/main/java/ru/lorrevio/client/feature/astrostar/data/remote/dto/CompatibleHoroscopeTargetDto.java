package ru.lorrevio.client.feature.astrostar.data.remote.dto;

import unnamed.d6f;
import unnamed.HoroscopeSign;
import unnamed.HoroscopeSignDto;

/**
 * Данные о получателе совместимого гороскопа
 */
public class CompatibleHoroscopeTargetDto implements ICompatibleHoroscopeTargetDto {

    /**
     * Keys differ from HoroscopeRecipientDto: here "knownUser", there "isKnownUser".
     */
    @d6f("age")
    private int mAge = 0;
    @d6f("gender")
    private String mGender;
    @d6f("maskedBirthDate")
    private String mMaskedBirthDate;
    @d6f("name")
    private String mName;
    @d6f("photoUrl")
    private String mPhotoUrl;
    @d6f("sign")
    private HoroscopeSignDto mSign;
    /**
     * Defaults to false, so a response without this key reads as an unknown user.
     */
    @d6f("knownUser")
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

    /**
     * Only the exact value "M" counts as male; null, "F" or any other value gives false.
     */
    @Override
    public boolean isMale() {
        return GENDER_MALE.equals(mGender);
    }
}
