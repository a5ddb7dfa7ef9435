package ru.lorrevio.client.v3.ui.verification

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are matched by method id, and every header maps to null, so two headers always count as the
 * same row.
 */
class VerificationDiffCallback(private val oldDataHolder: VerificationDataHolder,
                               private val newDataHolder: VerificationDataHolder): DiffUtil.Callback() {

    /**
     * DiffUtil only asks this for pairs already judged the same item, so an equal item type counts
     * as unchanged content.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldDataHolder.getItemType(oldItemPosition) == newDataHolder.getItemType(newItemPosition)
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldMethod = if (oldDataHolder.isHeader(oldItemPosition)) null else oldDataHolder.getMethod(oldItemPosition)
        val newMethod = if (newDataHolder.isHeader(newItemPosition)) null else newDataHolder.getMethod(newItemPosition)
        return oldMethod?.id == newMethod?.id
    }

    override fun getNewListSize(): Int = newDataHolder.getSize()
    override fun getOldListSize(): Int = oldDataHolder.getSize()
}
