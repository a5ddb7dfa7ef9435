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

    /** The main screen shown now; null when none of them is. */
    fun getActiveScreen(): Screen?

    fun isActive(screen: Screen): Boolean

    /** The screens report themselves as they resume and pause; a screen that is none of these passes null. */
    fun onScreenResumed(screen: Screen?)

    fun onScreenPaused(screen: Screen?)
}
