package ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input

/**
 * The design system's input field sizes.
 */
enum class InputFieldSize {
    M,
    L
}
