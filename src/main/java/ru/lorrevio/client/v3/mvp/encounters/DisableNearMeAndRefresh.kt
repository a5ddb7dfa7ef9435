/*
 * Saves the preferences with near-me search off, showing loading while the request runs; on
 * success it refreshes, and on failure it shows the error state.
 */
package ru.lorrevio.client.v3.mvp.encounters

import ru.lorrevio.client.core_module.encounters.EncountersRepository

internal suspend fun EncountersViewModel.disableNearMeAndRefresh(
    preferences: EncountersRepository.Preferences,
) {
    val newPreferences = preferences.copy(isNearMe = false)

    viewStateProxy.showLoading()

    when (val result = encountersRepository.updatePreferences(newPreferences)) {
        is RequestResult.Success -> {
            refresh()
        }
        is RequestResult.Failure -> {
            viewStateProxy.showError()
        }
    }
}
