package ru.lorrevio.client.v2.network.api.apollo.response.adapter.gifts

/**
 * The image kinds of a gift format that a preview can use, by the raw value the server sends.
 */
enum class FormatType(val type: String) {
    PNG("PNG"),
    JPG("JPG"),
}
