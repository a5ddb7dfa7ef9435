package ru.lorrevio.client.v3.ui.waves.presentation.search

import ru.lorrevio.client.v3.ui.waves.domain.WaveCategory
import unnamed.BaseNavScreen
import unnamed.UnknownWaveStubFragment

/**
 * Aliases that fromAlias does not recognise open a stub screen carrying the raw alias.
 */
fun createSearchDestination(alias: String): BaseNavScreen {
    return WaveCategory.fromAlias(alias)?.let { WaveSearchFragment.WaveSearchArgs(it) }
        ?: UnknownWaveStubFragment.UnknownWaveStubScreen(alias)
}
