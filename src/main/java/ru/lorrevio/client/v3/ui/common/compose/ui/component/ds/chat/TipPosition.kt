package ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.chat

/**
 * Where a message bubble's tip sits; NO draws no tip.
 */
enum class TipPosition {
    TOP_START,
    TOP_END,
    CENTER_START,
    CENTER_END,
    BOTTOM_START,
    BOTTOM_END,
    NO
}
