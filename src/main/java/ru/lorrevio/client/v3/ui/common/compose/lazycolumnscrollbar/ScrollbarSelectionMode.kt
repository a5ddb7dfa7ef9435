package ru.lorrevio.client.v3.ui.common.compose.lazycolumnscrollbar

/**
 * How the scrollbar thumb can be selected (grabbed) by the user. Disabled: the thumb only shows
 * the scroll position and cannot be dragged.
 */
enum class ScrollbarSelectionMode {
    Disabled
}
