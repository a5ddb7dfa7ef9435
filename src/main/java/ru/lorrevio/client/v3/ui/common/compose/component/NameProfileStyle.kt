package ru.lorrevio.client.v3.ui.common.compose.component

/**
 * Sizes of the name-and-age line of a profile: the small one of toasts and rows, and the card's.
 */
enum class NameProfileStyle {
    MINI,
    NORMAL1
}
