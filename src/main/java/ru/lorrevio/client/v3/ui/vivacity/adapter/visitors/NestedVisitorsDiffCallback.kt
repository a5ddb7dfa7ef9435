/*
 * Tells DiffUtil how two holder snapshots relate. It sizes each list by itemsCount and sorts every
 * position into promo, "more" or visitor through the holder's own position tests.
 */
package ru.lorrevio.client.v3.ui.vivacity.adapter.visitors

import androidx.recyclerview.widget.DiffUtil
import ru.lorrevio.client.model.api.graphql.hitlist.IHitListItem

class NestedVisitorsDiffCallback(old: NestedVisitorsDataHolder,
                                 new: NestedVisitorsDataHolder) : DiffUtil.Callback() {
    private val oldHolder: NestedVisitorsDataHolder = old
    private val newHolder: NestedVisitorsDataHolder = new

    override fun getNewListSize(): Int {
        return newHolder.itemsCount
    }

    override fun getOldListSize(): Int {
        return oldHolder.itemsCount
    }

    /**
     * Promo and "more" cells match their counterpart by kind alone. Visitor cells match on user
     * id, so a visitor shifted by new arrivals is kept as the same item. A visitor never matches a
     * promo or "more" cell.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        if (oldHolder.isPromoPosition(oldItemPosition) && newHolder.isPromoPosition(newItemPosition)) {
            return true
        }

        if (oldHolder.isMorePosition(oldItemPosition) && newHolder.isMorePosition(newItemPosition)) {
            return true
        }

        // Checking both positions first keeps getVisitorItemByListPosition from being called on a
        // "more" position, which would be out of range.
        if (oldHolder.isContentPosition(oldItemPosition) && newHolder.isContentPosition(newItemPosition)) {
            val newItem: IHitListItem = newHolder.getVisitorItemByListPosition(newItemPosition)
            val oldItem: IHitListItem = oldHolder.getVisitorItemByListPosition(oldItemPosition)
            return newItem.user.userId == oldItem.user.userId
        }

        return false
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        if (oldHolder.isPromoPosition(oldItemPosition) && newHolder.isPromoPosition(newItemPosition)) {
            return true
        }

        if (oldHolder.isMorePosition(oldItemPosition) && newHolder.isMorePosition(newItemPosition)) {
            return true
        }

        if (oldHolder.isContentPosition(oldItemPosition) && newHolder.isContentPosition(newItemPosition)) {
            val newItem: IHitListItem = newHolder.getVisitorItemByListPosition(newItemPosition)
            val oldItem: IHitListItem = oldHolder.getVisitorItemByListPosition(oldItemPosition)

            // Only these three fields count as content changes; any other difference in the hit
            // does not trigger a rebind.
            return (newItem.isNewHit == oldItem.isNewHit
                    && newItem.hitType == oldItem.hitType
                    && newItem.user.squarePhotoUrl == oldItem.user.squarePhotoUrl)
        }

        return false
    }

}
