/*
 * Read-only view of a horoscope recipient. It mirrors the compatibility target's contract, with an
 * email and a parsed birth Date added.
 */
package ru.lorrevio.client.feature.astrostar.data.remote.dto;

import androidx.annotation.Nullable;

import java.util.Date;

import ru.lorrevio.client.model.api.v6.HoroscopeSign;

public interface IHoroscopeRecipientDto {

    String GENDER_MALE = "M";
    String GENDER_FEMALE = "F";

    int getAge();

    /**
     * Null when the source value is missing or cannot be parsed, as HoroscopeRecipientDto
     * implements it.
     */
    @Nullable
    Date getBirthDate();

    String getEmail();

    String getGender();

    String getName();

    String getPhotoUrl();

    HoroscopeSign getSign();

    boolean isKnownUser();

    boolean isMale();
}
