package ru.lorrevio.client.v3.ui.widget.notice.model

/**
 * How long an in-app notice stays on screen.
 */
enum class NotificationShowInterval {
    DEFAULT_INTERVAL,
    LONG_INTERVAL,
    NO_INTERVAL;

    /** Whether the notice hides itself once the interval has passed; NO_INTERVAL stays until swiped. */
    fun isAutoClosable(): Boolean = this != NO_INTERVAL
}
