/*
 * Holds a horoscope recipient as Gson reads it from the annotated JSON keys, and exposes it
 * through two interfaces. Most getters return the raw field. getBirthDate is the only one that
 * converts: it parses the stored string on every call.
 */
package ru.lorrevio.client.feature.astrostar.data.remote.dto;

import androidx.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.google.gson.annotations.SerializedName;
import ru.lorrevio.client.model.api.v6.HoroscopeSign;

public class HoroscopeRecipientDto implements IHoroscopeRecipientDto, ru.lorrevio.client.model.api.IHoroscopeRecipient {

    /**
     * The same pattern HoroscopeOrderRequestDto uses when it sends a birth date.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd";

    @SerializedName("age")
    private int mAge = 0;
    @SerializedName("birthDate")
    private String mBirthDate;
    @SerializedName("gender")
    private String mGender;
    @SerializedName("name")
    private String mName;
    @SerializedName("photoUrl")
    private String mPhotoUrl;
    @SerializedName("sign")
    private HoroscopeSign mSign;
    @SerializedName("email")
    private String mEmail;
    /**
     * Read from the isKnownUser key, unlike the knownUser key in CompatibleHoroscopeTargetDto. The
     * default false applies only when the key is missing.
     */
    @SerializedName("isKnownUser")
    private Boolean mKnownUser = false;

    @Override
    public int getAge() {
        return mAge;
    }

    @Nullable
    @Override
    public Date getBirthDate() {
        // A missing string and an unparsable one both give null, so callers must handle a null
        // Date.
        if (mBirthDate == null) {
            return null;
        }
        try {
            // Parses in the default locale and time zone, which gives midnight local time on that
            // day. parse reads from the start and ignores text after the matched pattern instead
            // of failing on it.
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

    @Override
    public boolean isMale() {
        // A null gender gives false because equals is called on the constant; only an exact match
        // with the male code gives true.
        return GENDER_MALE.equals(mGender);
    }
}
