/*
 * Forwards wave requests to WavesRepository and asks SystemSettingsController whether the
 * SEARCH_WAVES feature is on; it keeps no state of its own.
 */
package unnamed

import unnamed.DataResult as ApiResult
import kotlinx.coroutines.flow.Flow
import ru.lorrevio.client.v2.controlles.settings.SystemSettingsController
import ru.lorrevio.client.v2.network.api.feature.Feature
import ru.lorrevio.client.v3.ui.waves.data.WavesRepository
import ru.lorrevio.client.v3.ui.waves.domain.WaveCategory

class WavesUseCase
constructor(
    private val wavesRepository: WavesRepository,
    private val systemSettings: SystemSettingsController,
) {

    fun observeWaves(): Flow<List<Wave>> {
        return wavesRepository.observeSearchWaves()
    }

    // Suspends while the repository fetches the given category, then returns its DataResult,
    // imported here as ApiResult.
    suspend fun loadWaves(alias: WaveCategory): ApiResult<List<Wave>> {
        return wavesRepository.fetchWavesByCategory(alias)
    }

    fun isSearchAvailable(): Boolean {
        return systemSettings.isFeatureEnabled(Feature.SEARCH_WAVES)
    }
}
