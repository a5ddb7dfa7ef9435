/*
 * Builds the body of a horoscope order request, which Gson serializes under the annotated keys.
 * Callers choose one of two static factories. Each factory fixes the horoscope type and hands
 * everything to the private constructor. The constructor turns the birth date into a day-only
 * string, so the Date itself is not kept.
 */
package ru.lorrevio.client.feature.astrostar.data.remote.dto;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ru.lorrevio.client.v2.network.api.retrofit.request.v6.RetrofitRequestApi6;

import com.google.gson.annotations.SerializedName;

/**
 * Данные для запроса на получение URL для оформления гороскопа
 */
public class HoroscopeOrderRequestDto extends RetrofitRequestApi6 {

    /**
     * The values sent in horoscopeType. Because the constructor is private, only the factories
     * below can choose them.
     */
    private static final String HOROSCOPE_TYPE_PERSONAL = "personal";
    private static final String HOROSCOPE_TYPE_COMPATIBILITY = "compatibility";

    /**
     * Формат, в котором передается дата рождения
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd";

    @Retention(RetentionPolicy.SOURCE)
    public @interface HoroscopeType {}

    @SerializedName("horoscopeType")
    public String mHoroscopeType;
    @SerializedName("name")
    public String mName;
    @SerializedName("email")
    public String mEmail;
    @SerializedName("birthDate")
    public String mBirthDate;
    /**
     * Stays null for personal orders. With Gson's default settings, null fields are left out of
     * the JSON, so compatibleId is sent only when a value was given.
     */
    @SerializedName("compatibleId")
    private Long mCompatibleId = null;


    private HoroscopeOrderRequestDto(
            final String horoscopeType,
            final String email,
            final String name,
            final Date birthDate,
            final Long compatibleId
    ) {
        // Creates a new formatter on each construction because SimpleDateFormat is not
        // thread-safe; Locale.US keeps the digits ASCII. The date is formatted in the device time
        // zone, so the day sent is the local day. The pattern pads with zeros, so month 3 and day
        // 5 come out as -03-05. birthDate must not be null, because formatting a null Date throws.
        final DateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.US);

        mHoroscopeType = horoscopeType;
        mEmail = email;
        mName = name;
        mBirthDate = dateFormat.format(birthDate);
        mCompatibleId = compatibleId;
    }

    public static HoroscopeOrderRequestDto createPersonalOrder(
            final String email,
            final String name,
            final Date birthDate
    ) {
        // Passes null as compatibleId, so by default the compatibleId key is absent from the
        // personal request.
        return new HoroscopeOrderRequestDto(HOROSCOPE_TYPE_PERSONAL, email, name, birthDate, null);
    }

    public static HoroscopeOrderRequestDto createCompatibilityOrder(
            final String email,
            final String name,
            final Date birthDate,
            final Long compatibleId
    ) {
        // compatibleId is passed through unchecked; a null here gives a compatibility order
        // without a compatibleId key.
        return new HoroscopeOrderRequestDto(HOROSCOPE_TYPE_COMPATIBILITY, email, name, birthDate, compatibleId);
    }

    public String getName() {
        return mName;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getBirthDate() {
        return mBirthDate;
    }

    public Long getCompatibleId() {
        return mCompatibleId;
    }
}
