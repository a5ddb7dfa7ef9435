/*
 * Enumerates gesture values that Gson maps to and from the JSON strings given in their
 * SerializedName annotations.
 */
package ru.lorrevio.client.v2.domain.verificatoin;

import com.google.gson.annotations.SerializedName;

public enum PhotoGesture {

    @SerializedName("thumps_up")
    THUMPS_UP,

    @SerializedName("horns")
    HORNS,

    @SerializedName("index_finder_near_face")
    INDEX_FINDER_NEAR_FACE,

    @SerializedName("five_fingers")
    FIVE_FINGERS,

    @SerializedName("v")
    V,

    @SerializedName("little_finger_near_face")
    LITTLE_FINGER_NEAR_FACE,

    @SerializedName("fuck")
    FUCK,

    @SerializedName("ear")
    EAR,

    @SerializedName("fist")
    FIST,

    @SerializedName("ok")
    OK;

    /**
     * Returns a new array in declaration order on each call, so callers may change it freely; a
     * constant added to the enum must also be added here or it is missing from the result.
     */
    public static PhotoGesture[] allValues() {
        return new PhotoGesture[] {
                THUMPS_UP,
                HORNS,
                INDEX_FINDER_NEAR_FACE,
                FIVE_FINGERS,
                V,
                LITTLE_FINGER_NEAR_FACE,
                FUCK,
                EAR,
                FIST,
                OK
        };
    }
}
