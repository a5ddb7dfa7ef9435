package ru.lorrevio.client.feature.astrostar.data.remote.dto;

import androidx.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.d6f;
import unnamed.HoroscopeSign;
import unnamed.HoroscopeSignDto;

/**
 * The birth date arrives as a "yyyy-MM-dd" string and is parsed on each read.
 */
public class HoroscopeRecipientDto implements IHoroscopeRecipientDto {

    private static final String DATE_FORMAT = "yyyy-MM-dd";

    @d6f("age")
    private int mAge = 0;
    @d6f("birthDate")
    private String mBirthDate;
    @d6f("gender")
    private String mGender;
    @d6f("name")
    private String mName;
    @d6f("photoUrl")
    private String mPhotoUrl;
    @d6f("sign")
    private HoroscopeSignDto mSign;
    @d6f("email")
    private String mEmail;
    /**
     * Defaults to false when the response omits the key.
     */
    @d6f("isKnownUser")
    private Boolean mKnownUser = false;

    @Override
    public int getAge() {
        return mAge;
    }

    /**
     * Parses with the default locale and time zone, so "1990-03-05" gives local midnight of that
     * day.
     */
    @Nullable
    @Override
    public Date getBirthDate() {
        try {
            return new SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).parse(mBirthDate);
        } catch (final ParseException ignore) {}
        return null;
    }

    @Override
    public String getGender() {
        return mGender;
    }

    @Override
    public String getName() {
        return mName;
    }

    @Override
    public String getPhotoUrl() {
        return mPhotoUrl;
    }

    @Nullable
    @Override
    public HoroscopeSign getSign() {
        return mSign;
    }

    @Override
    public String getEmail() {
        return mEmail;
    }

    @Override
    public boolean isKnownUser() {
        return mKnownUser;
    }

    /**
     * Only the exact value "M" counts as male; null gives false.
     */
    @Override
    public boolean isMale() {
        return GENDER_MALE.equals(mGender);
    }
}
