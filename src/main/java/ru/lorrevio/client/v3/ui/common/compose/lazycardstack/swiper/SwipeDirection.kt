package ru.lorrevio.client.v3.ui.common.compose.lazycardstack.swiper

/**
 * The direction a card of the stack is swiped away in.
 */
enum class SwipeDirection {
    Left,
    Right,
    Up,
    Down
}
