package ru.lorrevio.client.navigation

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The main screen that the user has open, for the statistics that name where an event came from.
 * The screens report themselves when they resume and pause (on the main thread).
 */
@Singleton
class ActiveScreenProvider @Inject constructor() {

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

    private var activeScreen: Screen? = null

    /** The screen resumed last and not paused since; null when none is open. */
    fun getActiveScreen(): Screen? = activeScreen

    fun isActive(screen: Screen): Boolean = activeScreen == screen

    /** A screen without a [Screen] (null) leaves the active one as it is. */
    fun onScreenResumed(screen: Screen?) {
        if (screen != null) {
            activeScreen = screen
        }
    }

    /** Only the active screen's pause clears it: the next screen may have resumed first. */
    fun onScreenPaused(screen: Screen?) {
        if (screen != null && activeScreen == screen) {
            activeScreen = null
        }
    }
}
