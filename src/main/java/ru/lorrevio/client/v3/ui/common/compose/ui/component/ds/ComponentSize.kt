package ru.lorrevio.client.v3.ui.common.compose.ui.component.ds

/**
 * The design system's component sizes (buttons, inputs, list items), smallest first.
 */
enum class ComponentSize {
    SMALL,
    MEDIUM,
    LARGE
}
