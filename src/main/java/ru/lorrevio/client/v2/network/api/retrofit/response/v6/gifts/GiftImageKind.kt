/*
 * Maps an image type string to an enum, with UNKNOWN as the fallback.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6.gifts

enum class GiftImageKind(val rawValue: String) {
    SVG("svg"),
    PNG("png"),
    JPG("jpg"),
    GIF("gif"),
    UNKNOWN("UNKNOWN");

    companion object {
        fun safeValueOf(rawValue: String): GiftImageKind {
            // The match is exact and case-sensitive, so "PNG" yields UNKNOWN while "png" yields
            // PNG.
            return values().find { it.rawValue == rawValue } ?: UNKNOWN
        }
    }
}
