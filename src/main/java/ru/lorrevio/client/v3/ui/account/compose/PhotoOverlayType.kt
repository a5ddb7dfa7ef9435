package ru.lorrevio.client.v3.ui.account.compose

/**
 * What an account photo shows over itself: its moderation state (rejected, pending), the
 * verified mark, or nothing.
 */
enum class PhotoOverlayType {
    NONE,
    VERIFIED,
    PENDING,
    REJECTED
}
