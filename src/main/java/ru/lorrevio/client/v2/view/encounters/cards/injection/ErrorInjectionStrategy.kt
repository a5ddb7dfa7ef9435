/*
 * Adds at most one error card to a page of cards, chosen by the error type fixed at construction;
 * a NO_RESULTS card goes after the items, and the two limit cards go before them.
 */
package ru.lorrevio.client.v2.view.encounters.cards.injection

import ru.lorrevio.client.util.LogHelper
import ru.lorrevio.client.v2.view.adapters.encounters.item.ErrorCardItem
import ru.lorrevio.client.v2.view.adapters.encounters.item.ICardItem

class ErrorInjectionStrategy(private val errorType: ErrorType): CardInjectionStrategy {

    override fun inject(firstItemAbsPosition: Int, items: List<ICardItem>): List<ICardItem> {
        LogHelper.d("ErrorInjectionStrategy", "inject")

        val errorItem: ErrorCardItem? = when (errorType) {
            ErrorType.DAILY_VIP_LIMIT -> ErrorCardItem(ErrorCardItem.Type.VIP_LIMIT)
            ErrorType.DAILY_NO_VIP_LIMIT -> ErrorCardItem(ErrorCardItem.Type.NO_VIP_LIMIT)
            ErrorType.NO_RESULTS -> ErrorCardItem(ErrorCardItem.Type.NO_RESULTS)
            // NONE gives no card, so the input list itself is returned rather than a copy.
            ErrorType.NONE -> null
        }

        errorItem?.let {
            val newList = ArrayList<ICardItem>()
            // Example: items [A, B] give [A, B, error] for NO_RESULTS and [error, A, B] for either
            // limit type.
            if (errorType == ErrorType.NO_RESULTS) {
                newList.addAll(items)
                newList.add(errorItem)
            } else {
                newList.add(errorItem)
                newList.addAll(items)
            }
            return newList
        } ?: return items
    }

    enum class ErrorType {
        DAILY_VIP_LIMIT,
        DAILY_NO_VIP_LIMIT,
        NO_RESULTS,
        NONE
    }
}
