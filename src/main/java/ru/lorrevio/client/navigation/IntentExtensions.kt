/*
 * Holds the extra keys shared by the Intent and Fragment navigation helpers.
 */
package ru.lorrevio.client.navigation

class IntentExtensions {
    companion object {
        const val SCREEN_LEVEL_KEY = "screen_level_key"
        const val REDIRECT_DESTINATION_KEY = "intent_redirect_destination"
        const val STARTED_BY_SPLASH_ACTIVITY = "intent_started_by_splash_activity"
    }
}
