package ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.tooltip

/**
 * Where a tooltip's tip points from: a corner or the middle of an edge.
 */
enum class TipPosition {
    TOP_LEFT,
    TOP_CENTER,
    TOP_RIGHT,
    LEFT,
    RIGHT,
    BOTTOM_LEFT,
    BOTTOM_CENTER,
    BOTTOM_RIGHT
}
