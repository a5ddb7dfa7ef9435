package ru.lorrevio.client.v2.domain.settings;

import unnamed.JsonFieldName;

/**
 * Search visibility setting, read from the JSON strings "all", "auth", "verified" and "nobody".
 */
public enum SearchVisibility {
    @JsonFieldName("all")
    ALL,

    @JsonFieldName("auth")
    AUTH,

    @JsonFieldName("verified")
    VERIFIED,

    @JsonFieldName("nobody")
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
