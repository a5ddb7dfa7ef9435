/*
 * Holds a horoscope recipient filled by Gson from the JSON keys named in the SerializedName
 * annotations, and exposes it through IHoroscopeRecipient. Most getters return the stored field as
 * is. The birth date is kept as text and parsed into a Date on each call. Gender and the
 * known-user flag are turned into booleans.
 */
package ru.lorrevio.client.model.api.v6;

import androidx.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ru.lorrevio.client.model.api.IHoroscopeRecipient;
import ru.lorrevio.client.model.api.IHoroscopeSign;

import com.google.gson.annotations.SerializedName;

public class HoroscopeRecipient implements IHoroscopeRecipient {

    /**
     * Pattern for the birthDate text; for example 2001-03-15 parses to local midnight of that day
     * in the default time zone.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd";
    @SerializedName("age")
    private int mAge = 0;

    @SerializedName("birthDate")
    private String mBirthDate;

    @SerializedName("email")
    private String mEmail;

    @SerializedName("gender")
    private String mGender;

    @SerializedName("name")
    private String mName;

    @SerializedName("photoUrl")
    private String mPhotoUrl;

    @SerializedName("sign")
    private HoroscopeSign mSign;

    @SerializedName("isKnownUser")
    private Boolean mKnownUser = Boolean.FALSE;

    @Override
    public int getAge() {
        return mAge;
    }

    @Nullable
    @Override
    public Date getBirthDate() {
        // A new formatter is built on every call, and unparseable text yields null instead of a
        // ParseException, so callers get null both for a missing date and for a bad one.
        if (mBirthDate == null) {
            return null;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
            return format.parse(mBirthDate);
        } catch (ParseException e) {
            return null;
        }
    }


    @Override
    public String getEmail() {
        return mEmail;
    }

    @Override
    public String getGender() {
        return mGender;
    }

    @Override
    public boolean isMale() {
        // Only the exact string M counts as male; null, a lower-case m or any other value gives
        // false.
        return "M".equals(mGender);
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
    public IHoroscopeSign getSign() {
        return mSign;
    }

    @Override
    public boolean isKnownUser() {
        return mKnownUser;
    }
}
