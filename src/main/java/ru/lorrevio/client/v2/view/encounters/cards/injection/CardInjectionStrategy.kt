/*
 * Contract for passes returning a page of cards with extra cards inserted.
 */
package ru.lorrevio.client.v2.view.encounters.cards.injection

import ru.lorrevio.client.v2.view.adapters.encounters.item.ICardItem

interface CardInjectionStrategy {

    fun inject(firstItemAbsPosition: Int, items: List<ICardItem>): List<ICardItem>
}
