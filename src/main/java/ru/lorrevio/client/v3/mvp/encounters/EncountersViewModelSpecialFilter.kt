/*
 * A card-list flow that drops empty lists from source before they reach the caller's collector.
 */
package ru.lorrevio.client.v3.mvp.encounters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.lorrevio.client.v3.ui.encounters.adapter.item.CardItem

class EncountersViewModelSpecialFilter(
    private val source: Flow<List<CardItem>>,
) : Flow<List<CardItem>> {

    override suspend fun collect(
        collector: FlowCollector<List<CardItem>>,
    ) {
        // Each collect call starts a fresh collection of source, and nothing is shared between
        // collectors.
        source.collect(
            EncountersViewModelFilterCollector(collector)
        )
    }
}
