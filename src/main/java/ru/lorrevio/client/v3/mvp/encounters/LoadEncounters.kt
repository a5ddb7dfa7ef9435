/*
 * Picks a nearby search or a preference-based search. The nearby search runs only when near-me is
 * on and a location is known. Otherwise near-me is cleared before the preference search.
 */
package ru.lorrevio.client.v3.mvp.encounters

import ru.lorrevio.client.core_module.encounters.EncountersRepository

internal suspend fun EncountersViewModel.loadEncounters(
    preferences: EncountersRepository.Preferences,
    location: EncountersRepository.Location?,
    loadParams: EncountersViewModel.LoadParams,
) {
    if (preferences.isNearMe && location != null) {
        loadEncountersNearby(preferences, location, loadParams)
    } else {
        // Without a location the near-me search is switched off
        val effectivePreferences = if (preferences.isNearMe) {
            // The cleared flag goes only into the copy that is passed on; the caller's preferences
            // stay as given.
            preferences.copy(isNearMe = false)
        } else {
            preferences
        }

        loadEncountersByPreferences(
            preferences = effectivePreferences,
            loadParams = loadParams,
        )
    }
}
