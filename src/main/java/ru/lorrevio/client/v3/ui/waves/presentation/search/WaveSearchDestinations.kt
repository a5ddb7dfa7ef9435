package ru.lorrevio.client.v3.ui.waves.presentation.search

import ru.lorrevio.client.v3.ui.waves.domain.WaveCategory

/**
 * Routes to the wave search screen for links and navigation uris that name a wave only by its
 * alias.
 */
object WaveSearchDestinations {

    /**
     * The wave search screen of the category [alias] names; an unknown or null alias still opens
     * the screen with the alias alone, as [WaveSearchFragment.WaveSearchArgs] allows.
     */
    fun createSearchDestination(alias: String?): WaveSearchFragment.WaveSearchArgs =
        WaveSearchFragment.WaveSearchArgs(null, alias?.let { WaveCategory.fromAlias(it) }, alias)
}
