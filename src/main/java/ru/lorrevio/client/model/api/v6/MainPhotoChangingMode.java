/*
 * Maps the JSON strings "manual" and "auto" onto two enum constants.
 */
package ru.lorrevio.client.model.api.v6;

import com.google.gson.annotations.SerializedName;

public enum MainPhotoChangingMode {

    @SerializedName("manual")
    MANUAL,

    @SerializedName("auto")
    AUTO,

}
