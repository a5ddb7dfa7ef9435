/*
 * EncountersViewModelSpecialFilter uses this class as its wrapping collector.
 */
package ru.lorrevio.client.v3.mvp.encounters

import kotlinx.coroutines.flow.FlowCollector
import ru.lorrevio.client.v3.ui.encounters.adapter.item.CardItem

/**
 * Пропускает в [downstream] только непустые списки карт.
 */
class EncountersViewModelFilterCollector(
    private val downstream: FlowCollector<List<CardItem>>,
) : FlowCollector<List<CardItem>> {

    override suspend fun emit(value: List<CardItem>) {
        // For an empty list, downstream is not called at all, so it never sees an empty state from
        // this collector.
        if (value.isNotEmpty()) {
            downstream.emit(value)
        }
    }
}
