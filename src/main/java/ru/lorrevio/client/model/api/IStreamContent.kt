package ru.lorrevio.client.model.api

/**
 * An update of a live stream; contentType tells which kind (1 viewers, 2 comment, 3 glyph, ...).
 */
interface IStreamContent {
    val contentType: Int
}
