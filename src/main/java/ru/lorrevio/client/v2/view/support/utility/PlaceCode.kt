package ru.lorrevio.client.v2.view.support.utility

/**
 * The codes have gaps, for example 2 and 16 to 31 are unused. Never derive a code from ordinal.
 */
enum class PlaceCode(private val placeCode: Int) {
    DIRECT(0),
    PHOTOLINE(1),
    MESSENGER(3),
    ENCOUNTERS(4),
    GIFTS(5),
    TRAVEL(6),
    HITLIST(7),
    COMMENT(8),
    PLACECARD(9),
    SEARCH(10),
    APPLICATION(11),
    MATCHING(12),
    MOBILE(13),
    PHOTOLIKE(14),
    FACES(15),
    AGENCY(0x20),
    SEARCH_COORDS(0x22),
    SEARCH_ACTIVE(0x23),
    FEATURE_LIKE(0x24),
    ELECTION(0x26),
    FAVORITES(0x28),
    STREAM(0x2A),
    WAVE(0x2C);

    val placeCodeValue: Int
        get() {
            return placeCode
        }

    companion object {
        /**
         * Unknown raw values fall back to DIRECT. A result of DIRECT therefore cannot tell 0 from
         * an unrecognised code.
         */
        fun fromRawValue(rawValue: Int): PlaceCode {
            for (code in values()) {
                if (code.placeCodeValue == rawValue) {
                    return code
                }
            }
            return DIRECT
        }

        /**
         * The place code of a search result that came from a hit; the hit id is read as the raw
         * place code, with the same DIRECT fallback.
         */
        fun fromHitId(hitId: Int): PlaceCode = fromRawValue(hitId)
    }
}
