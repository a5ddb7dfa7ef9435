package ru.lorrevio.client.v2.view.support.utility

/**
 * The photo sizes a server URL may stand for; PhotoUrlPicker orders them from X_HUGE down.
 */
enum class ImageSize {
    MEDIUM,
    LARGE,
    HUGE,
    X_HUGE
}
