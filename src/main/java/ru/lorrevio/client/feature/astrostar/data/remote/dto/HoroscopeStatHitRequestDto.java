/*
 * Builds the body of a horoscope statistics hit: a horoscope type and an event name, sent under
 * the horoscopeType and event keys. Callers choose the type through one of two factories and pass
 * an event string. The EVENT constants are the named options, but any string is accepted.
 */
package ru.lorrevio.client.feature.astrostar.data.remote.dto;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import ru.lorrevio.client.v2.network.api.retrofit.request.v6.RetrofitRequestApi6;

import com.google.gson.annotations.SerializedName;

public class HoroscopeStatHitRequestDto extends RetrofitRequestApi6 {

    /**
     * Event values for the factories; the constructor does not check that event is one of them.
     */
    public static final String EVENT_BANNER_CLICK = "banner_click";
    public static final String EVENT_FIRST_STEP = "first_step";
    public static final String EVENT_SECOND_STEP = "second_step";
    public static final String EVENT_PROCEED_ORDER = "proceed_order";

    /**
     * Match the type strings in HoroscopeOrderRequestDto, but the two copies are declared
     * separately.
     */
    private static final String HOROSCOPE_TYPE_PERSONAL = "personal";
    private static final String HOROSCOPE_TYPE_COMPATIBILITY = "compatibility";

    @Retention(RetentionPolicy.SOURCE)
    public @interface HoroscopeType {}

    @SerializedName("horoscopeType")
    public String mHoroscopeType;
    @SerializedName("event")
    public String mEvent;

    private HoroscopeStatHitRequestDto(
            final String horoscopeType,
            final String event
    ) {
        mHoroscopeType = horoscopeType;
        mEvent = event;
    }

    public static HoroscopeStatHitRequestDto createPersonalEvent(final String event) {
        return new HoroscopeStatHitRequestDto(HOROSCOPE_TYPE_PERSONAL, event);
    }

    public static HoroscopeStatHitRequestDto createCompatibilityEvent(final String event) {
        return new HoroscopeStatHitRequestDto(HOROSCOPE_TYPE_COMPATIBILITY, event);
    }
}
