/*
 * Compares two snapshots of the visitors list so DiffUtil can work out row moves and changes.
 * Sizes and items come from each holder through position lookups, and the loader row is recognised
 * by its position rather than by an item. A matched visitor row counts as unchanged when its hit
 * flag, hit type and square photo URL agree.
 */
package ru.lorrevio.client.v2.view.adapters.visitors

import androidx.recyclerview.widget.DiffUtil
import ru.lorrevio.client.v2.view.adapters.visitors.model.VIEW_TYPE_PROMO
import ru.lorrevio.client.v2.view.adapters.visitors.model.VisitorsDataHolder as VisitorDataHolder

class VisitorsDiffCallback(
        private var oldDataHolder: VisitorDataHolder,
        private var newDataHolder: VisitorDataHolder
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldDataHolder.getItemsCount()

    override fun getNewListSize(): Int = newDataHolder.getItemsCount()

    /** The loader and the promos match their kind; a visitor matches the same user (as the vivacity list's diff). */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = when {
        // A loader on only one side yields false, so a loader never pairs with a visitor or promo
        // row.
        oldDataHolder.isLoaderPosition(oldItemPosition) || newDataHolder.isLoaderPosition(newItemPosition) ->
            oldDataHolder.isLoaderPosition(oldItemPosition) && newDataHolder.isLoaderPosition(newItemPosition)
        oldDataHolder.getItemTypeByPosition(oldItemPosition) != newDataHolder.getItemTypeByPosition(newItemPosition) -> false
        oldDataHolder.getItemTypeByPosition(oldItemPosition) == VIEW_TYPE_PROMO -> true
        else -> oldDataHolder.getItemByPosition(oldItemPosition).user.userId == newDataHolder.getItemByPosition(newItemPosition).user.userId
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // DiffUtil asks this only for pairs that areItemsTheSame accepted, so an old loader or
        // promo here is paired with the same kind and is never rebound. Other visitor fields are
        // ignored, so changing them alone does not refresh the row.
        if (oldDataHolder.isLoaderPosition(oldItemPosition) || oldDataHolder.getItemTypeByPosition(oldItemPosition) == VIEW_TYPE_PROMO) {
            return true
        }
        val oldItem = oldDataHolder.getItemByPosition(oldItemPosition)
        val newItem = newDataHolder.getItemByPosition(newItemPosition)
        return newItem.isNewHit == oldItem.isNewHit && newItem.hitType == oldItem.hitType &&
            newItem.user.squarePhotoUrl == oldItem.user.squarePhotoUrl
    }
}
