package ru.lorrevio.client.v2.domain.verificatoin;

import unnamed.JsonFieldName;

/**
 * Verification photo gesture; each constant maps to its JSON string exactly as written, so
 * changing a string changes what the server text maps to.
 */
public enum PhotoGesture {

    @JsonFieldName("thumps_up")
    THUMPS_UP,

    @JsonFieldName("horns")
    HORNS,

    @JsonFieldName("index_finder_near_face")
    INDEX_FINDER_NEAR_FACE,

    @JsonFieldName("five_fingers")
    FIVE_FINGERS,

    @JsonFieldName("v")
    V,

    @JsonFieldName("little_finger_near_face")
    LITTLE_FINGER_NEAR_FACE,

    @JsonFieldName("fuck")
    FUCK,

    @JsonFieldName("ear")
    EAR,

    @JsonFieldName("fist")
    FIST,

    @JsonFieldName("ok")
    OK;

    public static PhotoGesture[] allValues() {
        // Must list all ten constants in declaration order.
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
