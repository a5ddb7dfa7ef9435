package ru.lorrevio.client.v3.ui.widget.notice.view

/**
 * The side a notice comes in from or is swiped away to.
 */
enum class Direction {
    UP,
    DOWN,
    LEFT,
    RIGHT
}
