/*
 * Writes a new card list into the cards state, then decides whether the card stack index must move
 * to the target, which is the card-store size. An existing Data state keeps its other fields and
 * takes only the new cards and back-button flag; any other state becomes fresh Data. The index
 * stays put only when the visible index is above zero and in range, its card exists and, if it is
 * a photo card, is still listed, and the target card is not an incognito promo.
 */
package ru.lorrevio.client.v3.mvp.encounters

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import ru.lorrevio.client.v3.ui.encounters.adapter.item.CardItem
import ru.lorrevio.client.v3.ui.encounters.adapter.item.ListInfoCardItem
import ru.lorrevio.client.v3.ui.encounters.adapter.item.PhotoCardItem
import unnamed.logVerbose

internal suspend fun EncountersViewModel.ViewStateProxy.updateCards(
    scope: CoroutineScope,
    model: EncountersViewModel,
    cards: List<CardItem>
) {
    cardsState.update { state ->
        val currentState = state.asData

        scope.logVerbose("Cards count: ${currentState?.cards?.size} -> ${cards.size}")

        val newState = EncounterViewState.Data(
            cards = cards,
            isBackButtonEnabled = model.cardsStore.size() > 0
        )

        if (currentState == null) {
            newState
        } else {
            currentState.copy(
                cards = newState.cards,
                isBackButtonEnabled = newState.isBackButtonEnabled
            )
        }
    }

    // For example, three stored cards give target index 3.
    val targetIndex = model.cardsStore.size()
    val visibleItemIndex = model.cardStackState.currentIndex
    val currentCard = model.viewState.value.asData?.cards?.getOrNull(visibleItemIndex)

    when {
        visibleItemIndex == 0 -> {
            scope.logVerbose("visibleItemIndex == 0")
            setIndex(targetIndex)
        }
        visibleItemIndex > cards.lastIndex -> {
            scope.logVerbose("visibleItemIndex is out of range ($visibleItemIndex))")
            setIndex(targetIndex)
        }
        currentCard == null -> {
            scope.logVerbose("Current card is null")
            setIndex(targetIndex)
        }
        // A photo card counts as present only if a card with the same stableId is in the new list.
        currentCard is PhotoCardItem && cards.find { it.stableId == currentCard.stableId } == null -> {
            scope.logVerbose("Can't find current photo card in a new list")
            setIndex(targetIndex)
        }
        cards[targetIndex] is ListInfoCardItem.IncognitoPromoCard -> {
            scope.logVerbose("Incognito card detected, setting index to it")
            setIndex(targetIndex)
        }
        else -> {
            scope.logVerbose("Indices are fine: current == $visibleItemIndex, target == $targetIndex, not changing them")
        }
    }
}
