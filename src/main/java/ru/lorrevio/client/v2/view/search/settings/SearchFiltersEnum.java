package ru.lorrevio.client.v2.view.search.settings;

/**
 * Special variants of the search filter's location field: "near" (people nearby, needs the
 * location permission) and "other" (opens the full geo list). Each one's key and value are the
 * same string.
 */
public enum SearchFiltersEnum {
    FILTER_NEAR("near"),
    FILTER_OTHER("other");

    private final String mValue;

    SearchFiltersEnum(String value) {
        mValue = value;
    }

    public String getKey() {
        return mValue;
    }

    public String getValue() {
        return mValue;
    }
}
