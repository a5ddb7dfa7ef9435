package ru.lorrevio.client.util.glide

/**
 * The part of the app a user's photo is shown in; photo load failures are logged with its name.
 */
enum class UserServiceType {
    ACCOUNT,
    CHAT,
    ENCOUNTERS,
    EVENTS,
    PROFILE,
    SEARCH,
    WAVES,
}
