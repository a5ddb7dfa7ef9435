/*
 * Maps RecyclerView positions onto a list of visitor hits, with a trailing "more" cell and an
 * optional leading promo cell. The count, the view type, the item lookup and the position tests
 * all apply the same one-cell promo offset, so they must change together. The adapter and the diff
 * callback read positions only through these methods.
 */
package ru.lorrevio.client.v3.ui.vivacity.adapter.visitors

import ru.lorrevio.client.model.api.graphql.hitlist.IHitListItem
import ru.lorrevio.client.v2.view.adapters.visitors.VisitorsDetails

class NestedVisitorsDataHolder(val items: List<IHitListItem>,
                               val visitorsDetails: VisitorsDetails) {
    /**
     * Fixed at construction. With 3 items and no promo it is 3 + 1 = 4, while an empty list gives
     * 0, so not even the "more" cell is shown.
     */
    val itemsCount: Int

    init {
        // Visitors plus the trailing "more" item, plus the promo item when shown
        itemsCount = if (items.isEmpty()) {
            0
        } else {
            var itemsCount = items.size
            itemsCount++
            if (hasPromo()) {
                itemsCount++
            }
            itemsCount
        }
    }

    fun getViewTypeByListPosition(position: Int): Int {
        if (hasPromo()) {
            if (position == 0) {
                return ru.lorrevio.client.v3.ui.vivacity.adapter.visitors.VIEW_TYPE_PROMO
            } else if (position < items.size + 1) {
                return ru.lorrevio.client.v3.ui.vivacity.adapter.visitors.VIEW_TYPE_VISITOR
            }
        } else if (position < items.size) {
            return ru.lorrevio.client.v3.ui.vivacity.adapter.visitors.VIEW_TYPE_VISITOR
        }
        return ru.lorrevio.client.v3.ui.vivacity.adapter.visitors.VIEW_TYPE_MORE
    }

    fun hasPromo(): Boolean {
        return false
    }

    fun getVisitorItemByListPosition(position: Int): IHitListItem {
        val promoOffset = if (hasPromo()) 1 else 0
        // Callers must pass a visitor position; the "more" position would index one past the end
        // of items.
        return items[position - promoOffset]
    }

    fun isContentPosition(position: Int): Boolean {
        return !isPromoPosition(position) && !isMorePosition(position)
    }

    fun isMorePosition(position: Int): Boolean {
        val promoOffset = if (hasPromo()) 1 else 0
        return position == items.size + promoOffset
    }

    fun isPromoPosition(position: Int): Boolean {
        return if (hasPromo()) {
            position == 0
        } else {
            position == -1
        }
    }

}
