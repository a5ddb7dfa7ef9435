/*
 * Receives the deduplicated cards from CardFlowCollector and sends each non-null one to the
 * encounters view model as a CardSelected side effect.
 */
package ru.lorrevio.client.v3.ui.encounters

import ru.lorrevio.client.v3.mvp.encounters.EncountersSideEffect
import ru.lorrevio.client.v3.ui.encounters.adapter.item.CardItem
import unnamed.ValueEmitter

class ItemCollector(
    private val fragment: EncountersFragment
) : ValueEmitter<CardItem?> {

    suspend fun handleItem(item: CardItem?) {
        // A null comes from missing data or an index past the list, so nothing is sent.
        if (item == null) return
        EncountersFragment.getEncountersViewModelOf(fragment).getSuperLikeJobB(
            EncountersSideEffect.CardSelected(item)
        )
    }

    override suspend fun emit(value: CardItem?) {
        handleItem(value)
    }
}
