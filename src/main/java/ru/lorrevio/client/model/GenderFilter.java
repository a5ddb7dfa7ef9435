package ru.lorrevio.client.model;

import unnamed.JsonFieldName;

/**
 * Wire values are the lower-case annotation strings, not the constant names.
 */
public enum GenderFilter {
    @JsonFieldName("all")
    ALL,
    @JsonFieldName("female_only")
    FEMALE_ONLY,
    @JsonFieldName("male_only")
    MALE_ONLY
}
