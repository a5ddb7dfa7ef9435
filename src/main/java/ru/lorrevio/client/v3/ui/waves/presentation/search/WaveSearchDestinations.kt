package ru.lorrevio.client.v3.ui.waves.presentation.search

import ru.lorrevio.client.v3.ui.waves.domain.WaveCategory
import unnamed.BaseNavScreen
import unnamed.UnknownWaveStubFragment

/**
 * Routes to the wave search screen for links and navigation uris that name a wave only by its
 * alias.
 */
object WaveSearchDestinations {

    /**
     * The wave search screen of the category [alias] names; an alias that fromAlias does not
     * recognise opens a stub screen carrying the raw alias. A null alias opens the search alone.
     */
    fun createSearchDestination(alias: String?): BaseNavScreen {
        val category = alias?.let { WaveCategory.fromAlias(it) }
        if (alias != null && category == null) return UnknownWaveStubFragment.UnknownWaveStubScreen(alias)
        return WaveSearchFragment.WaveSearchArgs(null, category, alias)
    }
}
