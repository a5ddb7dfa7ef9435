package ru.lorrevio.client.model

/**
 * A main screen of the app's bottom navigation.
 */
enum class ScreenType {
    VOTING,
    SEARCH,
    EVENTS,
    CONTACTS,
    ACCOUNT,
    PHOTOLINE,
    STREAMS
}
