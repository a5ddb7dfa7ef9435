/*
 * Read-only view of a compatibility target, with the gender codes that
 * CompatibleHoroscopeTargetDto compares against in isMale.
 */
package ru.lorrevio.client.feature.astrostar.data.remote.dto;

import ru.lorrevio.client.model.api.v6.HoroscopeSign;

/**
 * Данные о получателе совместимого гороскопа
 */
public interface ICompatibleHoroscopeTargetDto {

    /**
     * Gender codes as they appear in the gender field; isMale is true only for the male code.
     */
    String GENDER_MALE = "M";
    String GENDER_FEMALE = "F";

    int getAge();

    String getGender();

    String getMaskedBirthDate();

    String getName();

    String getPhotoUrl();

    HoroscopeSign getSign();

    boolean isKnownUser();

    boolean isMale();
}
