package ru.lorrevio.client.v2.domain.settings;

import com.google.gson.annotations.SerializedName;

/**
 * Search visibility setting, read from the JSON strings "all", "auth", "verified" and "nobody".
 */
public enum SearchVisibility {
    @SerializedName("all")
    ALL,

    @SerializedName("auth")
    AUTH,

    @SerializedName("verified")
    VERIFIED,

    @SerializedName("nobody")
    NOBODY;

    /**
     * Реализация метода {@link Enum#values} как статистический метод. Позволяет получить массив
     * всех значений текущего enum'а.
     *
     * @return массив {@link SearchVisibility}
     */
    public static SearchVisibility[] allValues() {
        // Must list every constant; one left out here is missing from allValues.
        return new SearchVisibility[] {
            ALL,
            AUTH,
            VERIFIED,
            NOBODY
        };
    }
}
