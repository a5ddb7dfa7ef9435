package ru.lorrevio.client.v3.ui.common.compose.component.text

/**
 * Sizes of a text with an icon.
 */
enum class IconTextSize {
    S,
    M
}
