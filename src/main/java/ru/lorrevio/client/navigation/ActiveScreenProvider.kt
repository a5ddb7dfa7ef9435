package ru.lorrevio.client.navigation

/**
 * The main screen that the user has open, for the statistics that name where an event came from.
 */
interface ActiveScreenProvider {

    enum class Screen {
        ACCOUNT_EVENTS,
        ACCOUNT,
        CONTACTS,
        ENCOUNTERS,
        SEARCH,
        PROFILE,
        CHAT,
        ONBOARDING
    }
}
