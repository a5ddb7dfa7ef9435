package ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.badges

/**
 * How strongly a badge is coloured.
 */
enum class BadgeSaturation {
    SOFT,
    HARD
}
