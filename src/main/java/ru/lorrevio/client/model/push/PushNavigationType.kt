package ru.lorrevio.client.model.push

/**
 * The screen a push's "navigate_to_screen" block opens ([PushNavigation.pushNavigationType]);
 * INDEFINITE when the block names no screen.
 */
enum class PushNavigationType {
    NAVIGATION_INDEFINITE,
    NAVIGATION_ANKETA,
    NAVIGATION_CHAT,
    NAVIGATION_CONTACTS,
    NAVIGATION_SEARCH,
    NAVIGATION_ENCOUNTERS,
    NAVIGATION_VISITORS,
    NAVIGATION_EVENTS,
    NAVIGATION_STREAM,
    NAVIGATION_VIP_SHOWCASE,
    NAVIGATION_UP_SHOWCASE
}
