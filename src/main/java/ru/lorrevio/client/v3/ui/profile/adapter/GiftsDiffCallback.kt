package ru.lorrevio.client.v3.ui.profile.adapter

import androidx.recyclerview.widget.DiffUtil

class GiftsDiffCallback(
    private val oldDataHolder: GiftsDataHolder,
    private val newDataHolder: GiftsDataHolder
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldDataHolder.getSize()
    override fun getNewListSize() = newDataHolder.getSize()

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val type = oldDataHolder.getItemType(oldItemPosition)
        // Rows of different item types never match, so the type-specific getters below are only
        // called on rows of the matching kind.
        if (type != newDataHolder.getItemType(newItemPosition)) {
            return false
        }
        return when (type) {
            // The whole present is compared, not a position, so every type-2 row is matched
            // against the holder's single present.
            2 -> oldDataHolder.getVipPresent() == newDataHolder.getVipPresent()
            1 -> oldDataHolder.getGift(oldItemPosition).id == newDataHolder.getGift(newItemPosition).id
            else -> true
        }
    }

    /**
     * DiffUtil calls this only after areItemsTheSame returned true, so checking the new row's type
     * is enough.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = when (newDataHolder.getItemType(newItemPosition)) {
        // Only days is compared; other changes to the present do not rebind the row.
        2 -> oldDataHolder.getVipPresent()?.days == newDataHolder.getVipPresent()?.days
        1 -> {
            // Only the number of formatIds is compared, not which ids they are.
            val nonfFormatCountEquals =
                oldDataHolder.getGift(oldItemPosition).formatIds.size == newDataHolder.getGift(newItemPosition).formatIds.size
            val hiddenDescriptionVisibilityEquals =
                oldDataHolder.getGift(oldItemPosition).isAuthorHidden == newDataHolder.getGift(newItemPosition).isAuthorHidden
            nonfFormatCountEquals && hiddenDescriptionVisibilityEquals
        }
        else -> true
    }
}
