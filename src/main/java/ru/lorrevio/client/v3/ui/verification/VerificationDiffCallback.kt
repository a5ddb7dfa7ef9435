package ru.lorrevio.client.v3.ui.verification

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are matched by method type, and every header maps to null, so two headers always count as the
 * same row.
 */
class VerificationDiffCallback(private val oldDataHolder: VerificationDataHolder,
                               private val newDataHolder: VerificationDataHolder): DiffUtil.Callback() {

    /**
     * DiffUtil only asks this for pairs already judged the same item, so both are headers or both
     * are methods: a header is unchanged while its description is, a method only while it is the
     * same object (a refresh brings new ones, whose state or details may differ).
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        if (oldDataHolder.isDescriptionPosition(oldItemPosition)) return oldDataHolder.description == newDataHolder.description
        return oldDataHolder.getItemByPosition(oldItemPosition) == newDataHolder.getItemByPosition(newItemPosition)
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldMethod = if (oldDataHolder.isDescriptionPosition(oldItemPosition)) null else oldDataHolder.getItemByPosition(oldItemPosition)
        val newMethod = if (newDataHolder.isDescriptionPosition(newItemPosition)) null else newDataHolder.getItemByPosition(newItemPosition)
        return oldMethod?.type == newMethod?.type
    }

    override fun getNewListSize(): Int = newDataHolder.itemsCount
    override fun getOldListSize(): Int = oldDataHolder.itemsCount
}
