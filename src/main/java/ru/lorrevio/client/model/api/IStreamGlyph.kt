package ru.lorrevio.client.model.api

/**
 * A glyph that a viewer sent to a stream.
 */
interface IStreamGlyph : IStreamContent {
    val glyph: Glyph?
}
