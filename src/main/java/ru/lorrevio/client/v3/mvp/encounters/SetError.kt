/*
 * Puts the cards state into Error and resets the card stack position.
 */
package ru.lorrevio.client.v3.mvp.encounters

import kotlinx.coroutines.flow.update

internal suspend fun EncountersViewModel.ViewStateProxy.setError(model: EncountersViewModel) {
    cardsState.update {
        EncounterViewState.Error
    }

    model.cardStackState.reset()
}
