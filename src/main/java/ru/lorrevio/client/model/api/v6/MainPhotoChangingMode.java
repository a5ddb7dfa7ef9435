package ru.lorrevio.client.model.api.v6;

import unnamed.JsonFieldName;

/**
 * Maps the JSON strings "manual" and "auto" to the two constants.
 */
public enum MainPhotoChangingMode {

    @JsonFieldName("manual")
    MANUAL,

    @JsonFieldName("auto")
    AUTO,

}
