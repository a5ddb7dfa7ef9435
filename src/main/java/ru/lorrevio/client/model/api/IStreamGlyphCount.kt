package ru.lorrevio.client.model.api

/**
 * How many glyphs a stream has got.
 */
interface IStreamGlyphCount : IStreamContent {
    val glyphCount: Long
}
