/*
 * Builds a statistics event for the horoscope flow, pairing an event name with a horoscope type,
 * personal or compatibility. Callers choose the type by picking a factory method and pass the
 * event, for example one of the public EVENT constants. The private constructor is the only place
 * both fields are set.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import com.google.gson.annotations.SerializedName;

public class HoroscopeStatHitRequest extends RetrofitRequestApi6 {

    /**
     * Event names offered to callers. The factories accept any string and do not check it against
     * these.
     */
    public static final String EVENT_BANNER_CLICK = "banner_click";
    public static final String EVENT_FIRST_STEP = "first_step";
    public static final String EVENT_PROCEED_ORDER = "proceed_order";
    public static final String EVENT_SECOND_STEP = "second_step";

    /**
     * The type strings equal those in HoroscopeOrderRequest but are private here, so outside code
     * can set a type only by choosing a factory.
     */
    private static final String HOROSCOPE_TYPE_PERSONAL = "personal";
    private static final String HOROSCOPE_TYPE_COMPATIBILITY = "compatibility";

    @SerializedName("horoscopeType")
    public String mHoroscopeType;

    @SerializedName("event")
    public String mEvent;

    private HoroscopeStatHitRequest(@HoroscopeType String type, String event) {
        mHoroscopeType = type;
        mEvent = event;
    }

    /**
     * For example, createCompatibilityEvent(EVENT_BANNER_CLICK) yields horoscopeType
     * "compatibility" and event "banner_click".
     */
    public static HoroscopeStatHitRequest createCompatibilityEvent(String event) {
        return new HoroscopeStatHitRequest(HOROSCOPE_TYPE_COMPATIBILITY, event);
    }

    public static HoroscopeStatHitRequest createPersonalEvent(String event) {
        return new HoroscopeStatHitRequest(HOROSCOPE_TYPE_PERSONAL, event);
    }

    /**
     * @see HoroscopeStatHitRequest#HOROSCOPE_TYPE_COMPATIBILITY
     * @see HoroscopeStatHitRequest#HOROSCOPE_TYPE_PERSONAL
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface HoroscopeType{}
}
