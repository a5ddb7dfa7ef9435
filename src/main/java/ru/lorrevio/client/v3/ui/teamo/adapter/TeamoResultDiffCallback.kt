package ru.lorrevio.client.v3.ui.teamo.adapter

import androidx.recyclerview.widget.DiffUtil
import unnamed.TeamoDataHolder

class TeamoResultDiffCallback(
    private val oldDataHolder: TeamoDataHolder,
    private val newDataHolder: TeamoDataHolder
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldDataHolder.size

    override fun getNewListSize() = newDataHolder.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldType = oldDataHolder.getItemViewType(oldItemPosition)
        // Items of different view types never count as the same item.
        if (oldType != newDataHolder.getItemViewType(newItemPosition)) return false
        // Score items match by id. Any two items of another shared type count as the same item.
        return when (oldType) {
            // score item
            3 ->
                oldDataHolder.getScore(oldItemPosition)?.id == newDataHolder.getScore(newItemPosition)?.id
            else -> true
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Checking only the new type is enough, because DiffUtil calls this only after
        // areItemsTheSame returned true, which needs equal types.
        return when(newDataHolder.getItemViewType(newItemPosition)) {
            // header
            2 ->
                oldDataHolder.header === newDataHolder.header
            // score item
            3 ->
                oldDataHolder.getScore(oldItemPosition)?.points == newDataHolder.getScore(newItemPosition)?.points
            //Other item types have no data to compare
            else -> true
        }
    }

}
