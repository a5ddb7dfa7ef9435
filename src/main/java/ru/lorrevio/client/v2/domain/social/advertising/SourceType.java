package ru.lorrevio.client.v2.domain.social.advertising;

import com.google.gson.annotations.SerializedName;

/**
 * Ad source; the JSON names are matched as written, mixed case included.
 */
public enum SourceType {
    /**
     * UNDEFINED and ADFOX_BANNER carry no JSON name.
     */
    UNDEFINED,
    @SerializedName("fbnative")
    FACEBOOK,
    @SerializedName("AdMob")
    ADMOB_NATIVE,
    @SerializedName("yandexnative")
    YANDEX,
    @SerializedName("AdFox")
    ADFOX,
    @SerializedName("admobbanners")
    ADMOB_BANNER,
    @SerializedName("yandexbanners")
    YANDEX_BANNER,
    ADFOX_BANNER,
    /**
     * The type of AdsAggregator, which has no JSON name either.
     */
    AGREGATED;

    /**
     * Реализация метода {@link Enum#values} как статистический метод. Позволяет получить массив
     * всех значений текущего enum'а.
     *
     * @return массив {@link SourceType}
     */
    public static SourceType[] allValues() {
        // Must list all nine constants in declaration order; one left out is missing from
        // allValues.
        return new SourceType[] {
                UNDEFINED,
                FACEBOOK,
                ADMOB_NATIVE,
                YANDEX,
                ADFOX,
                ADMOB_BANNER,
                YANDEX_BANNER,
                ADFOX_BANNER,
                AGREGATED
        };
    }
}
