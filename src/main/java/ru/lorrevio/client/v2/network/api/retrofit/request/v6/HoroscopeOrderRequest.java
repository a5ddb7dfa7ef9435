/*
 * Builds the body for a horoscope order, either personal or compatibility, through two factory
 * methods that share one private constructor. The constructor formats the birth date as text and
 * stores the type string that tells the two kinds apart. The getters read back the stored values.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.google.gson.annotations.SerializedName;

public class HoroscopeOrderRequest extends RetrofitRequestApi6 {

    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private static final String HOROSCOPE_TYPE_PERSONAL = "personal";
    private static final String HOROSCOPE_TYPE_COMPATIBILITY = "compatibility";

    @SerializedName("email")
    public String mEmail;

    @SerializedName("name")
    public String mName;

    @SerializedName("birthDate")
    public String mBirthDate;

    /**
     * Stays null for personal orders. Only the compatibility factory passes a value here, and its
     * caller may also pass null.
     */
    @SerializedName("compatibleId")
    private Long mCompatibleId = null;

    @SerializedName("horoscopeType")
    public String mHoroscopeType;

    private HoroscopeOrderRequest(@HoroscopeType String type, String email, String name,
                                  Date birthDate, Long compatibleId) {
        // Locale.US keeps digits and separators ASCII whatever the device locale. The date is
        // rendered in the default time zone, so local midnight of 5 March 1990 becomes
        // "1990-03-05".
        DateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.US);

        mHoroscopeType = type;
        mEmail = email;
        mName = name;
        mBirthDate = format.format(birthDate);
        mCompatibleId = compatibleId;
    }

    /**
     * Compatibility orders carry the id of the second party in compatibleId, alongside the
     * requester's email, name and birth date.
     */
    public static HoroscopeOrderRequest createCompatibilityOrder(String email, String name,
                                                                        Date birthDate, Long compatibleId) {
        return new HoroscopeOrderRequest(HOROSCOPE_TYPE_COMPATIBILITY, email, name, birthDate, compatibleId);
    }

    /**
     * Personal orders pass no compatible id, so only the requester's own data is sent.
     */
    public static HoroscopeOrderRequest createPersonalOrder(String email, String name, Date birthDate) {
        return new HoroscopeOrderRequest(HOROSCOPE_TYPE_PERSONAL, email, name, birthDate, null);
    }

    public String getEmail() {
        return mEmail;
    }

    public String getName() {
        return mName;
    }

    public String getBirthDate() {
        return mBirthDate;
    }

    public Long getCompatibleId() {
        return mCompatibleId;
    }

    /**
     * @see HoroscopeOrderRequest#HOROSCOPE_TYPE_COMPATIBILITY
     * @see HoroscopeOrderRequest#HOROSCOPE_TYPE_PERSONAL
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface HoroscopeType{}
}
