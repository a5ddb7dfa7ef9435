package ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button

/**
 * The design system's round button sizes, smallest first.
 */
enum class CircleButtonSize {
    XS,
    S,
    M,
    L,
    XL
}
