package ru.lorrevio.client.v3.ui.common.compose.ui.component

/**
 * Which thumb of a slider: the range slider's start and end thumbs; the single-value slider uses
 * END.
 */
enum class ThumbId {
    START,
    END
}
