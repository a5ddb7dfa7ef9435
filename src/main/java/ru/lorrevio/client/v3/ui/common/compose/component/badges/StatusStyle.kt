package ru.lorrevio.client.v3.ui.common.compose.component.badges

/**
 * Sizes of the status badge; TEXT also shows the verified text.
 */
enum class StatusStyle {
    MICRO,
    MINI,
    BADGE,
    TEXT
}
