package ru.lorrevio.client.v3.ui.common.compose.ui.component.wave

/**
 * The stages of the waves animation: at rest, dashing forwards or backwards, and calming down.
 */
enum class WavesAnimState {
    CALM,
    DASH_FORWARD,
    DASH_BACKWARDS,
    CALMING
}
