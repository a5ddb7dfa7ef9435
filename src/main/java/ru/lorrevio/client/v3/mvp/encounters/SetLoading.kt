/*
 * Puts the cards state into Loading and resets the card stack position.
 */
package ru.lorrevio.client.v3.mvp.encounters

import kotlinx.coroutines.flow.update

internal suspend fun EncountersViewModel.ViewStateProxy.setLoading(model: EncountersViewModel) {
    cardsState.update {
        EncounterViewState.Loading
    }

    model.cardStackState.reset()
}
