/*
 * Links the fragment's geo-restrictions view model to the rest of the screen by starting two
 * coroutines in the caller's scope. One applies every emitted resolution through the encounters
 * view model's applyGeoBlock. The other passes every settings request to the fragment's activity
 * result launcher.
 */
package ru.lorrevio.client.v3.ui.encounters

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Подписывается на обновления по гео-ограничениям для поиска кандидатов.
 */
internal class GeoRestrictionsObserver {
    private val fragment: EncountersFragment

    constructor(fragment: EncountersFragment) {
        this.fragment = fragment
    }

    /**
     * This returns as soon as both coroutines are launched, so the scope, not this call, decides
     * how long they run.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        scope.launch {
            // The check results are the view model's resolutions; each is the geo block to apply.
            val geoBlocks = EncountersFragment.getGeoRestrictionsViewModelOf(fragment).resolutionState
            val geoBlockUpdates = geoBlocks.onEach(
                EncountersFragment.getEncountersViewModelOf(fragment)::applyGeoBlock
            )

            // The empty collect() is what drives onEach; without it no geo block would be applied.
            geoBlockUpdates.collect()
        }

        // A separate coroutine, so waiting on settings requests never holds back geo-block
        // updates, and the reverse.
        scope.launch {
            val resolutionRequests = EncountersFragment.getGeoRestrictionsViewModelOf(fragment).settingsRequests
            val resolutionLaunches = resolutionRequests.onEach { request ->
                EncountersFragment.getActivityResultLauncher(fragment).launch(request)
            }

            resolutionLaunches.collect()
        }
    }
}
