/*
 * Picks the card at a stack index from the view state. The result is null if the state has no data
 * or no card list, otherwise it is whatever getOrNull returns.
 */
package ru.lorrevio.client.v3.ui.encounters

import ru.lorrevio.client.v3.mvp.encounters.EncounterViewState
import ru.lorrevio.client.v3.ui.encounters.adapter.item.CardItem
import unnamed.getOrNull

class CardItemSelector {

    suspend fun select(index: Int, viewState: EncounterViewState): CardItem? {
        val dataState = viewState.asData() ?: return null
        val list = dataState.cards ?: return null
        return getOrNull(list, index)
    }
}
